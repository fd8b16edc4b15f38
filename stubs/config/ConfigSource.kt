// Stand-in for Crashlytics' BreadcrumbSource (not served).
package config

import common.AdsInterstitialConfigDaoImpl

interface ConfigSource {
    fun enqueue(config: AdsInterstitialConfigDaoImpl)
}
