// Stand-in for a myTarget ad loader (not served).
package com.my.target

open class o9_2 {
    companion object {
        @JvmStatic
        fun a(target: o9_2, section: r9_2, result: m_2) {
        }
    }
}
