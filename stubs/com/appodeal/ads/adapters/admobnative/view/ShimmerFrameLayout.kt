// Stand-in for Appodeal's shimmer layout (not served).
package com.appodeal.ads.adapters.admobnative.view

open class ShimmerFrameLayout(context: android.content.Context) : android.widget.FrameLayout(context)
