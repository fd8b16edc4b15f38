// Stand-in for a MobileFuse SDK class (not served).
package com.mobilefuse.sdk.internal

open class IntervalTaskRunner {
    companion object {
        @JvmStatic
        fun a(target: IntervalTaskRunner) {
        }
    }
}
