package adcommon

/**
 * Kinds of full-screen ad slot in the ads strategy. The ad manager picks a provider list by
 * ordinal, so the order stays: Interstitial, Video, InterstitialMore.
 */
enum class AdType {
    Interstitial,
    Video,
    InterstitialMore
}
