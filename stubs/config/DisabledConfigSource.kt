// Stand-in for Crashlytics' DisabledBreadcrumbSource (not served): it drops what it is given.
package config

import common.AdsInterstitialConfigDaoImpl

class DisabledConfigSource : ConfigSource {
    override fun enqueue(config: AdsInterstitialConfigDaoImpl) {
    }
}
