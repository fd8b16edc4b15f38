// Stand-in for Appodeal's AdMob native adapter (not served): its load listener body.
package com.appodeal.ads.adapters.admobmediation.native_ad

import com.appodeal.ads.unified.UnifiedNativeCallback
import com.google.android.gms.ads.nativead.NativeAd

object a_2 {
    @JvmStatic
    fun `createLoadListener$lambda$0`(callback: UnifiedNativeCallback, ad: NativeAd) {
    }
}
