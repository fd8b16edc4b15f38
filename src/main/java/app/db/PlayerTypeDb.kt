package app.db

import json.JsonName
import util.IdGenerator

/**
 * Id takes part in equality, so two rows with the same channelUrl and value but different ids are
 * distinct.
 */
class PlayerTypeDb(
    @JsonName("id")
    var id: Int = IdGenerator.DEFAULT.nextInt(),
    @JsonName("channel_url")
    var channelUrl: String = "",
    @JsonName("value")
    var value: String = "",
    @JsonName("tv_mode")
    var tvMode: Boolean? = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerTypeDb) return false

        if (id != other.id) return false
        if (channelUrl != other.channelUrl) return false
        if (value != other.value) return false
        // A null tvMode and false are unequal. On the JVM they hash to 0 and 1237 respectively.
        if (tvMode != other.tvMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + channelUrl.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (tvMode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlayerTypeDb(id=$id, channelUrl=$channelUrl, value=$value, tvMode=$tvMode)"
    }


}
