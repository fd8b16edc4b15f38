package loaders

/**
 * The myTarget in-stream provider under the name the ad loader uses: it keeps only placementId, as
 * getMaxCount, and reports that no ad exists.
 */
typealias NativeLoader = app.ads.interstitial.PlaceholderInterstitialAd
