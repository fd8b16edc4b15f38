// Stand-in for the Bidon SDK's banner manager (not served).
package org.bidon.sdk.ads.banner

open class BannerManager
