// Stand-in for Yandex's push SDK (not served): init only records that push was set up.
package com.yandex.metrica.push

import android.content.Context

object YandexMetricaPush {
    @JvmStatic
    var initializedWith: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        initializedWith = context
    }
}
