/*
 * Holds the app configuration decoded by Gson: ad timeouts, instream counts and skip delays,
 * per-placement ad lists for phone and TV, player type choices, and the optional grade and update
 * sections. Properties marked override implement AdConfig; the rest are reachable only through
 * ConfigDb. Every property has an initializer, so Kotlin gives the class a no-argument constructor
 * and Gson starts from these defaults, leaving any key absent from the JSON at its default.
 * Equality and hashing are written by hand over all 29 properties, including the random id.
 */
package app.db

import kotlin.random.Random
import model.AdConfig
import com.google.gson.annotations.SerializedName

class ConfigDb : AdConfig {

    /**
     * Each new instance draws its own random id unless the JSON supplies one, and because id takes
     * part in equals and hashCode, two configs built separately with identical settings compare
     * unequal.
     */
    @field:SerializedName(value = "id")
    var id: Int = Random.nextInt()

    /**
     * This timeout defaults to null while timeout below defaults to 0, so code reading them sees
     * two different unset states.
     */
    @field:SerializedName(value = "timeout_ads")
    override var timeoutAds: Int? = null

    @field:SerializedName(value = "timeout")
    override var timeout: Int? = 0

    @field:SerializedName(value = "timeout_ad_load")
    override var timeoutAdLoad: Int? = 10

    @field:SerializedName(value = "ad_refresh_retry_timeout")
    override var adRefreshRetryTimeout: Int? = null

    /**
     * From here the properties without override are not part of AdConfig, so callers that hold
     * only an AdConfig cannot see them.
     */
    @field:SerializedName(value = "show_ads_first_open_channel")
    var showAdsFirstOpenChannel: Boolean? = true

    @field:SerializedName(value = "player_type_default")
    var playerTypeDefault: String? = "frame"

    @field:SerializedName(value = "player_type_default_tv")
    var playerTypeDefaultTv: String? = "stream"

    @field:SerializedName(value = "show_start_ads")
    var showStartAds: Boolean? = true

    @field:SerializedName(value = "ads_instream_count")
    override var adsInstreamCount: Int? = 1

    @field:SerializedName(value = "ads_instream_tv_count")
    override var adsInstreamTvCount: Int? = 1

    @field:SerializedName(value = "skip_delay_instream")
    override var skipDelayInstream: Int? = 5

    @field:SerializedName(value = "skip_delay_instream_mytarget")
    override var skipDelayInstreamMytarget: Int? = 5

    /**
     * Every list defaults to empty rather than null, so a config missing a section yields no
     * entries instead of failing on access.
     */
    @field:SerializedName(value = "ads_banners")
    var adsBanners: List<AdsBannerDb> = emptyList()

    @field:SerializedName(value = "ads_banners_tv")
    var adsBannersTv: List<AdsBannerDb> = emptyList()

    @field:SerializedName(value = "ads_interstitial")
    var adsInterstitial: List<AdsInterstitialDb> = emptyList()

    @field:SerializedName(value = "ads_interstitial_more")
    var adsInterstitialMore: List<AdsInterstitialMoreDb> = emptyList()

    @field:SerializedName(value = "ads_feed")
    var adsFeed: List<AdsFeedDb> = emptyList()

    @field:SerializedName(value = "ads_interstitial_tv")
    var adsInterstitialTv: List<AdsInterstitialDb> = emptyList()

    @field:SerializedName(value = "ads_instream")
    var adsInstream: List<AdsInstreamDb> = emptyList()

    @field:SerializedName(value = "ads_instream_tv")
    var adsInstreamTv: List<AdsInstreamDb> = emptyList()

    @field:SerializedName(value = "ads_strategy")
    var adsStrategy: List<String> = emptyList()

    @field:SerializedName(value = "ads_strategy_tv")
    var adsStrategyTv: List<String> = emptyList()

    @field:SerializedName(value = "ads_start")
    var adsStart: List<AdsStartDb> = emptyList()

    /**
     * Maps String keys to player type strings, with playerTypeDefault and playerTypeDefaultTv as
     * the separate fallback values.
     */
    @field:SerializedName(value = "player_type")
    var playerType: Map<String, String> = mapOf()

    @field:SerializedName(value = "player_type_tv")
    var playerTypeTv: Map<String, String> = mapOf()

    @field:SerializedName(value = "grade")
    var grade: GradeDb? = null

    @field:SerializedName(value = "update")
    var update: UpdateVersionDb? = null

    @field:SerializedName(value = "update_delay_in_day")
    var updateDelayInDay: Int? = 7//в днях

    /**
     * Checks every property in declaration order and returns false at the first difference; lists
     * and maps compare element by element using their elements' own equals. A new property must be
     * added here and in hashCode together, or equal configs could hash differently.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ConfigDb -> false
        id != other.id -> false
        timeoutAds != other.timeoutAds -> false
        timeout != other.timeout -> false
        timeoutAdLoad != other.timeoutAdLoad -> false
        adRefreshRetryTimeout != other.adRefreshRetryTimeout -> false
        showAdsFirstOpenChannel != other.showAdsFirstOpenChannel -> false
        playerTypeDefault != other.playerTypeDefault -> false
        playerTypeDefaultTv != other.playerTypeDefaultTv -> false
        showStartAds != other.showStartAds -> false
        adsInstreamCount != other.adsInstreamCount -> false
        adsInstreamTvCount != other.adsInstreamTvCount -> false
        skipDelayInstream != other.skipDelayInstream -> false
        skipDelayInstreamMytarget != other.skipDelayInstreamMytarget -> false
        adsBanners != other.adsBanners -> false
        adsBannersTv != other.adsBannersTv -> false
        adsInterstitial != other.adsInterstitial -> false
        adsInterstitialMore != other.adsInterstitialMore -> false
        adsFeed != other.adsFeed -> false
        adsInterstitialTv != other.adsInterstitialTv -> false
        adsInstream != other.adsInstream -> false
        adsInstreamTv != other.adsInstreamTv -> false
        adsStrategy != other.adsStrategy -> false
        adsStrategyTv != other.adsStrategyTv -> false
        adsStart != other.adsStart -> false
        playerType != other.playerType -> false
        playerTypeTv != other.playerTypeTv -> false
        grade != other.grade -> false
        update != other.update -> false
        updateDelayInDay != other.updateDelayInDay -> false
        else -> true
    }

    /**
     * Folds each property into the running value as 31 times the previous result plus the
     * property's hash, with null counting as 0 and overflow wrapping silently. For example, id 2
     * gives 2, timeoutAds null gives 62, timeout 0 gives 1922, and timeoutAdLoad 10 gives 59592.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (timeoutAds?.hashCode() ?: 0)
        result = 31 * result + (timeout?.hashCode() ?: 0)
        result = 31 * result + (timeoutAdLoad?.hashCode() ?: 0)
        result = 31 * result + (adRefreshRetryTimeout?.hashCode() ?: 0)
        result = 31 * result + (showAdsFirstOpenChannel?.hashCode() ?: 0)
        result = 31 * result + (playerTypeDefault?.hashCode() ?: 0)
        result = 31 * result + (playerTypeDefaultTv?.hashCode() ?: 0)
        result = 31 * result + (showStartAds?.hashCode() ?: 0)
        result = 31 * result + (adsInstreamCount?.hashCode() ?: 0)
        result = 31 * result + (adsInstreamTvCount?.hashCode() ?: 0)
        result = 31 * result + (skipDelayInstream?.hashCode() ?: 0)
        result = 31 * result + (skipDelayInstreamMytarget?.hashCode() ?: 0)
        result = 31 * result + adsBanners.hashCode()
        result = 31 * result + adsBannersTv.hashCode()
        result = 31 * result + adsInterstitial.hashCode()
        result = 31 * result + adsInterstitialMore.hashCode()
        result = 31 * result + adsFeed.hashCode()
        result = 31 * result + adsInterstitialTv.hashCode()
        result = 31 * result + adsInstream.hashCode()
        result = 31 * result + adsInstreamTv.hashCode()
        result = 31 * result + adsStrategy.hashCode()
        result = 31 * result + adsStrategyTv.hashCode()
        result = 31 * result + adsStart.hashCode()
        result = 31 * result + playerType.hashCode()
        result = 31 * result + playerTypeTv.hashCode()
        result = 31 * result + (grade?.hashCode() ?: 0)
        result = 31 * result + (update?.hashCode() ?: 0)
        result = 31 * result + (updateDelayInDay?.hashCode() ?: 0)
        return result
    }

    /**
     * The log labels loadAdTimeout and reloadAdTimeout stand for timeoutAdLoad and
     * adRefreshRetryTimeout, and skipDelayInstreamMyTarget stands for skipDelayInstreamMytarget,
     * so search logs by these labels rather than by the property names.
     */
    override fun toString(): String {
        return "ConfigDb(id=$id, timeoutAds=$timeoutAds, timeout=$timeout" +
                ", loadAdTimeout=$timeoutAdLoad, reloadAdTimeout=$adRefreshRetryTimeout" +
                ", showAdsFirstOpenChannel=$showAdsFirstOpenChannel" +
                ", playerTypeDefault=$playerTypeDefault, playerTypeDefaultTv=$playerTypeDefaultTv" +
                ", showStartAds=$showStartAds, adsInstreamCount=$adsInstreamCount" +
                ", adsInstreamTvCount=$adsInstreamTvCount" +
                ", skipDelayInstream=$skipDelayInstream, skipDelayInstreamMyTarget=$skipDelayInstreamMytarget" +
                ", adsBanners=$adsBanners, adsBannersTv=$adsBannersTv" +
                ", adsInterstitial=$adsInterstitial, adsInterstitialMore=$adsInterstitialMore, adsFeed=$adsFeed" +
                ", adsInterstitialTv=$adsInterstitialTv, adsInstream=$adsInstream, adsInstreamTv=$adsInstreamTv" +
                ", adsStrategy=$adsStrategy, adsStrategyTv=$adsStrategyTv, adsStart=$adsStart" +
                ", playerType=$playerType, playerTypeTv=$playerTypeTv, grade=$grade" +
                ", update=$update, updateDelayInDay=$updateDelayInDay" +
                ")"
    }

}
