/*
 * Serializable, Gson-mapped implementation of RadioInfo that describes one radio station, with
 * equals and hashCode built from all seven properties. Unlike the other records with an id, this
 * id defaults to 0 rather than a random number, so stations that lack an id compare equal when
 * everything else matches. copyWithId builds a new station with a different id and leaves the
 * source unchanged.
 */
package app.db

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import model.RadioInfo

class RadioDb(
    @SerializedName("id")
    override var id: Int = 0,
    @SerializedName("name")
    override var name: String = "",
    @SerializedName("url")
    override var url: String = "",
    @SerializedName("icon")
    override var icon: String = "",
    @SerializedName("text")
    override var text: String = "",
    @SerializedName("description")
    override var description: String = "",
    @SerializedName("stream")
    override var stream: String? = "",
) : RadioInfo, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadioDb) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (url != other.url) return false
        if (icon != other.icon) return false
        if (text != other.text) return false
        if (description != other.description) return false
        if (stream != other.stream) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (stream?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RadioDb(id=$id, name=$name, url=$url, icon=$icon, text=$text, description=$description, stream=$stream)"
    }


    companion object {
        /** Returns a copy of [o] that carries the given [id]. */
        @JvmStatic
        fun copyWithId(o: RadioDb, id: Int): RadioDb {
            // Every other field, including a null stream, is passed through unchanged, so the copy
            // equals o only when id already matches o.id.
            return RadioDb(
                id = id,
                name = o.name,
                url = o.url,
                icon = o.icon,
                text = o.text,
                description = o.description,
                stream = o.stream
            )
        }
    }
}
