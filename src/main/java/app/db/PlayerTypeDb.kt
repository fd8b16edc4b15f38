/*
 * Gson-mapped record that links a channel URL to a string value and a nullable TV-mode flag. Every
 * constructor parameter has a default, so Kotlin also generates a no-argument constructor. The
 * JvmName annotation makes Java callers read the flag through getTvMode() instead of isTvMode().
 */
package app.db

import com.google.gson.annotations.SerializedName
import kotlin.random.Random

class PlayerTypeDb(
    @SerializedName("id")
    var id: Int = Random.nextInt(),
    @SerializedName("channel_url")
    var channelUrl: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("tv_mode")
    @get:JvmName("getTvMode") var isTvMode: Boolean? = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerTypeDb) return false

        if (id != other.id) return false
        if (channelUrl != other.channelUrl) return false
        if (value != other.value) return false
        if (isTvMode != other.isTvMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + channelUrl.hashCode()
        result = 31 * result + value.hashCode()
        // A null isTvMode adds 0, true adds 1231 and false adds 1237, so all three states hash
        // differently.
        result = 31 * result + (isTvMode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlayerTypeDb(id=$id, channelUrl=$channelUrl, value=$value, tvMode=$isTvMode)"
    }


}
