package loaders

/**
 * The Google in-stream provider under the name the ad loader and the ad manager use: it keeps only
 * placementId, as getMaxCount, and reports that no ad exists.
 */
typealias BannerLoader = app.ads.interstitial.NoAdInterstitialAd
