// Stand-in for a myTarget component (not served).
package com.my.target

open class qa_2 {
    fun b() {
    }
}
