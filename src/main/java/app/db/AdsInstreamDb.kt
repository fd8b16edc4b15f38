package app.db

import com.google.gson.annotations.SerializedName
import model.AdUnitConfig
import kotlin.random.Random

/**
 * Configuration for instream advertisements.
 *
 * Implements [AdUnitConfig].
 *
 * @see AdUnitConfig The base interface defining the ad source structure.
 */
data class AdsInstreamDb(
    /** Identifier of the record. */
    @field:SerializedName("id") var recordId: Int,

    /** The type of SDK used to serve the ad. */
    @field:SerializedName("type_sdk") override var typeSdk: String,

    /** The specific ad unit identifier or code for the instream ad. */
    @field:SerializedName("code") override var code: String,

    /** Whether this ad unit is meant for TV mode. */
    @field:SerializedName("tv_mode") @get:JvmName("getTvMode") var isTvMode: Boolean?,

    /** The sort order of this ad unit in a list of sources. */
    @field:SerializedName("sort") override var sort: Int?,

    /** Delay before the instream ad can be skipped. */
    @field:SerializedName("skip_delay") override var skipDelay: Int?
) : AdUnitConfig {
    /** Creates an entry with a generated ID, empty type and code, TV mode off, sort order 100 and skip delay 5. */
    constructor() : this(
        Random.nextInt(), "", "", false, 100, 5
    )
}
