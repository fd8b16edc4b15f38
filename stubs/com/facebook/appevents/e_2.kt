// Stand-in for the Facebook SDK's persisted app events (not served): drops the events it is given.
package com.facebook.appevents

open class e_2 {
    fun a(key: a_2, list: List<*>) {
    }

    companion object {
        private var stored = e_2()

        @JvmStatic
        fun a(): e_2 = stored

        @JvmStatic
        fun b(store: e_2) {
            stored = store
        }
    }
}
