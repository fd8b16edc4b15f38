// Stand-in for Yandex's push SDK (not served): init does nothing.
package com.yandex.metrica.push

import android.content.Context

object YandexMetricaPush {
    @JvmStatic
    fun init(context: Context) {
    }
}
