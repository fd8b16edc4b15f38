package ads

/**
 * The host's ad contract under the name the radios list uses.
 */
typealias FragmentEventListener = BannerAdView
