// Stand-in for a Yandex Mobile Ads event handler (not served).
package ads

open class AdEventHandler {
    companion object {
        @JvmStatic
        fun handleEvent(handler: AdEventHandler, event: com.yandex.mobile.ads.impl.k5_2?) {
        }
    }
}
