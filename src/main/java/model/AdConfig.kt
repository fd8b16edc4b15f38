package model

/**
 * The ad timing settings of the remote config.
 */
interface AdConfig {
    val timeoutAds: Int?

    val timeout: Int?

    val timeoutAdLoad: Int?

    val adRefreshRetryTimeout: Int?

    val adsInstreamCount: Int?

    val adsInstreamTvCount: Int?

    val skipDelayInstream: Int?

    val skipDelayInstreamMytarget: Int?
}
