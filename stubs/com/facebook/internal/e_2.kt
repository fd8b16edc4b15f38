// Stand-in for the Facebook SDK's FeatureManager (not served): a feature check calls back with false,
// as no feature of the SDK is on here.
package com.facebook.internal

open class e_2 {
    interface a_2 {
        fun h(enabled: Boolean)
    }

    enum class b_2 {
        CrashReport,
        ErrorReport,
        AnrReport
    }

    companion object {
        @JvmStatic
        fun a(callback: a_2, feature: b_2) {
            callback.h(false)
        }
    }
}
