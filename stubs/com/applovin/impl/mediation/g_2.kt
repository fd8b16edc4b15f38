// Stand-in for AppLovin's mediated network adapter (not served).
package com.applovin.impl.mediation

open class g_2 {
    companion object {
        @JvmStatic
        fun b(adapter: g_2): String = adapter.javaClass.simpleName
    }
}
