/*
 * Holds one programme-guide entry read from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName, and with equals, hashCode and toString built from all seven fields.
 */
package app.db

import com.google.gson.annotations.SerializedName
import kotlin.random.Random

class EpgDb {

    /**
     * If the JSON has no "id" key, the random default stays, so two otherwise identical entries
     * almost never compare equal.
     */
    @SerializedName("id")
    val id: Int = Random.nextInt()

    @SerializedName("channel_id")
    val channelId: Int = -1

    @SerializedName("title")
    val title: String = ""

    @SerializedName("desc")
    val desc: String = ""

    @SerializedName("rating")
    val rating: String = ""

    @SerializedName("timestart")
    val timeStart: Long = 0L

    @SerializedName("timestop")
    val timeStop: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EpgDb) return false

        if (id != other.id) return false
        if (channelId != other.channelId) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (rating != other.rating) return false
        if (timeStart != other.timeStart) return false
        if (timeStop != other.timeStop) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + channelId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + rating.hashCode()
        // Long.hashCode folds the high 32 bits into the low ones with xor, so a timeStart of 0
        // adds nothing before the next multiply by 31.
        result = 31 * result + timeStart.hashCode()
        result = 31 * result + timeStop.hashCode()
        return result
    }

    override fun toString(): String {
        return "EpgDb(id=$id, channelId=$channelId, title=$title, desc=$desc, rating=$rating, timestart=$timeStart, timestop=$timeStop)"
    }
}
