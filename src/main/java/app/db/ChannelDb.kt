package app.db

import java.io.Serializable
import model.Channel
import com.google.gson.annotations.SerializedName as c_2

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so adding one
 * changes equality.
 */
data class ChannelDb(

    @field:c_2(value = "id")
    override var id: Int = 0,

    @field:c_2(value = "name")
    override var name: String = "",

    @field:c_2(value = "url")
    override var url: String = "",

    @field:c_2(value = "icon")
    override var icon: String = "",

    @field:c_2(value = "text")
    override var text: String = "",

    @field:c_2(value = "description")
    override var description: String = "",

    @field:c_2(value = "frame")
    override var frame: String = "",

    @field:c_2(value = "stream")
    override var stream: String? = "",

    @field:c_2(value = "stream_redirect")
    override var streamRedirect: String? = "",

) : Serializable, Channel
