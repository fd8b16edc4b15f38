// Stand-in for a myTarget component (not served).
package com.my.target

open class r8_2 {
    fun b() {
    }
}
