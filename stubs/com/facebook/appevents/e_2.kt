// Stand-in for the Facebook SDK's persisted app events (not served): kept in memory.
package com.facebook.appevents

open class e_2 {
    private val events = HashMap<a_2, MutableList<Any?>>()

    fun a(key: a_2, list: List<*>) {
        events.getOrPut(key) { ArrayList() }.addAll(list)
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
