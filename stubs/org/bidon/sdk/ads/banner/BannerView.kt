// Stand-in for the Bidon SDK's banner view (not served).
package org.bidon.sdk.ads.banner

open class BannerView(context: android.content.Context) : android.widget.FrameLayout(context)
