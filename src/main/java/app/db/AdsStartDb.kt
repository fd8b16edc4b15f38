package app.db

import com.google.gson.annotations.SerializedName
import model.AdUnitKind
import kotlin.random.Random

/**
 * Configuration for start advertisements.
 *
 * Implements [AdUnitKind].
 *
 * @see AdUnitKind The base interface defining the ad source structure.
 */
class AdsStartDb : AdUnitKind {

    /** Identifier of the record, generated on creation. */
    @field:SerializedName("id")
    var recordId: Int = Random.nextInt()

    /** The type of SDK used to serve the ad. */
    @field:SerializedName("type_sdk")
    override var typeSdk: String = ""

    /** The specific ad unit identifier or code for the start ad. */
    @field:SerializedName("code")
    override var code: String = ""

    /** The sort order of this ad unit in a list of sources. */
    @field:SerializedName("sort")
    override var sort: Int? = 100

    /**
     * Compares this object with another.
     * Equality is based on all fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdsStartDb) return false

        // The id takes part in equality, so entries with the same type, code and sort are unequal
        // when their ids differ.
        if (recordId != other.recordId) return false
        if (typeSdk != other.typeSdk) return false
        if (code != other.code) return false
        if (sort != other.sort) return false

        return true
    }

    /** Computes the hash code based on all fields. */
    override fun hashCode(): Int {
        // Covers exactly the fields equals checks; keep both in step. Changing any field while the
        // object is a hash key loses it.
        var result = recordId
        result = 31 * result + typeSdk.hashCode()
        result = 31 * result + code.hashCode()
        // A null sort hashes as 0, like sort 0; equals still tells them apart.
        result = 31 * result + (sort?.hashCode() ?: 0)
        return result
    }

    /** Returns a string representation of the object. */
    override fun toString(): String {
        return "AdsStartDb(id=$recordId, typeSdk=$typeSdk, code=$code, sort=$sort)"
    }
}
