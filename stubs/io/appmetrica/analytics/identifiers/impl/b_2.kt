// Stand-in for AppMetrica's advertising id provider interface (not served).
package io.appmetrica.analytics.identifiers.impl

import android.content.Context

interface b_2 {
    fun a(context: Context): c_2
}
