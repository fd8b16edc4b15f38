// Stand-in for Crashlytics' deferred breadcrumb source (not served): the current source and the handlers kept while it is disabled.
package analytics

import common.AdsInterstitialConfigDaoImpl
import config.ConfigSource
import config.DisabledConfigSource

open class DeferredConfigProxy {
    @JvmField
    var source: ConfigSource = DisabledConfigSource()

    @JvmField
    val pending: MutableList<AdsInterstitialConfigDaoImpl> = ArrayList()
}
