// Stand-in for a myTarget component (not served).
package com.my.target

open class v0_2 {
    fun a() {
    }
}
