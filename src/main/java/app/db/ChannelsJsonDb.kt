/*
 * Wraps the JSON list under the "channels" key; equality and hashing delegate to that list, so two
 * wrappers match when their lists match element by element.
 */
package app.db

import com.google.gson.annotations.SerializedName

class ChannelsJsonDb {

    @field:SerializedName(value = "channels")
    var channels: List<ChannelDb> = emptyList()

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ChannelsJsonDb -> false
        channels != other.channels -> false
        else -> true
    }

    override fun hashCode(): Int {
        return channels.hashCode()
    }

    override fun toString(): String {
        return "ChannelsJsonDb(channels=$channels)"
    }

}
