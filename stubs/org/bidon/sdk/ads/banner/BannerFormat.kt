// Stand-in for the Bidon SDK's banner formats (not served).
package org.bidon.sdk.ads.banner

enum class BannerFormat { Banner, LeaderBoard, MRec, Adaptive }
