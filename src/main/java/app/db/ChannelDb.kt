/*
 * Holds one channel for the Channel model, mapped by Gson from snake_case JSON keys; as a data
 * class its equality, hashing and copy cover all nine properties, and Serializable lets it go
 * through Java serialization.
 */
package app.db

import java.io.Serializable
import model.Channel
import com.google.gson.annotations.SerializedName

data class ChannelDb(

    @field:SerializedName(value = "id")
    override var id: Int = 0,

    @field:SerializedName(value = "name")
    override var name: String = "",

    @field:SerializedName(value = "url")
    override var url: String = "",

    @field:SerializedName(value = "icon")
    override var icon: String = "",

    @field:SerializedName(value = "text")
    override var text: String = "",

    @field:SerializedName(value = "description")
    override var description: String = "",

    @field:SerializedName(value = "frame")
    override var frame: String = "",

    @field:SerializedName(value = "stream")
    override var stream: String? = "",

    @field:SerializedName(value = "stream_redirect")
    override var streamRedirect: String? = "",

) : Serializable, Channel
