package loaders

/**
 * The Yandex in-stream provider under the name the ad loader uses: it keeps only placementId, as
 * getMaxCount, and reports that no ad exists.
 */
typealias MrecLoader = app.ads.interstitial.StubInterstitialAd
