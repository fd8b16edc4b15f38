package listener

/**
 * The ad gate's answer under the name the channel list's listener uses.
 */
typealias BannerListener = ads.BannerListener
