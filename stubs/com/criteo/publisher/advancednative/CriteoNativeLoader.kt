// Stand-in for Criteo's native ad loader (not served); it never fills.
package com.criteo.publisher.advancednative

open class CriteoNativeLoader {
    companion object {
        @JvmStatic
        fun b(loader: CriteoNativeLoader?, ad: CriteoNativeAd?) {
        }
    }
}
