// Stand-in for the Bidon SDK's AdMob paid event listener (not served): the revenue of the adapter's
// ad is emitted as an event.
package callbacks

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import org.bidon.sdk.adapter.AdEvent

class IndexedPaidEventListener(@JvmField val adapter: Any, @JvmField val kind: Int) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        val impl = adapter as org.bidon.admob.impl.f_2
        val ad = impl.getAd()
        if (ad != null) {
            impl.emitEvent(AdEvent.PaidRevenue(ad, org.bidon.admob.ext.a_2.a(adValue)))
        }
    }
}
