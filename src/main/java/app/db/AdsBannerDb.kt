package app.db

import com.google.gson.annotations.SerializedName
import model.AdUnitSource
import kotlin.random.Random

/**
 * Configuration for banner advertisements.
 *
 * Implements [AdUnitSource].
 *
 * @see AdUnitSource The base interface defining the ad source structure.
 */
data class AdsBannerDb(
    /** Identifier of the record. */
    @field:SerializedName("id") var recordId: Int,

    /** The type of SDK used to serve the ad. */
    @field:SerializedName("type_sdk") override var typeSdk: String,

    /** The specific ad unit identifier or code for the banner. */
    @field:SerializedName("code") override var code: String,

    /** Whether this ad unit is meant for TV mode. */
    @field:SerializedName("tv_mode") @get:JvmName("getTvMode") var isTvMode: Boolean?,

    /** The sort order of this ad unit in a list of sources. */
    @field:SerializedName("sort") override var sort: Int?
) : AdUnitSource {
    /** Creates an entry with a generated ID, empty type and code, TV mode off and sort order 100. */
    constructor() : this(
        Random.nextInt(), "", "", false, 100
    )
}
