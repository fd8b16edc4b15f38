// Stand-in for a myTarget component (not served).
package com.my.target

open class l4_2 {
    fun k() {
    }
}
