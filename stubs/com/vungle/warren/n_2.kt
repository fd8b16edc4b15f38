// Stand-in for Vungle's banner (not served): no banner is made, as no ad fills.
package com.vungle.warren

open class n_2 {
    @JvmField
    var h = false

    companion object {
        @JvmStatic
        fun b(placementId: String, size: Any?, config: m_2, listener: Any?): n_2? = null
    }
}
