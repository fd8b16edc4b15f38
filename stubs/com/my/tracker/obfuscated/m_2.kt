// Stand-in for a myTracker SDK internal (not served).
package com.my.tracker.obfuscated

open class m_2 {
    open class b_2

    companion object {
        @JvmStatic
        fun g(target: m_2, value: m_2.b_2) {
        }

        @JvmStatic
        fun v(target: m_2) {
        }

        @JvmStatic
        fun x(target: m_2, list: List<*>?) {
        }
    }
}
