package banner

/**
 * The host's ad contract under the name the radio screen uses.
 */
typealias BannerAdHost = ads.BannerAdView
