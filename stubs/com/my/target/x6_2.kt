// Stand-in for a myTarget component (not served).
package com.my.target

open class x6_2 {
    fun b() {
    }
}
