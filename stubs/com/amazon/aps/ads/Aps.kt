// Stand-in for Amazon APS's entry (not served).
package com.amazon.aps.ads

import com.amazon.aps.ads.listeners.ApsInitializationListener
import com.amazon.aps.shared.util.ApsResult
import com.amazon.device.ads.AdRegistration

object Aps {
    @JvmStatic
    fun b(listener: ApsInitializationListener, result: ApsResult, registration: AdRegistration?) {
    }
}
