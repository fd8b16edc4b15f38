/*
 * Serializable, Gson-mapped implementation of UpdateInfo that describes an offered app update:
 * version, description, title, image, button text, URL, and the duration, skip and timeout
 * settings. Every property is nullable, and equals, hashCode and toString cover all ten fields
 * including the random id.
 */
package app.db

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import model.UpdateInfo
import kotlin.random.Random

class UpdateVersionDb : Serializable, UpdateInfo {
    /**
     * If the JSON has no "id" key, the random default stays, so two parsed copies of the same
     * update almost never compare equal.
     */
    @SerializedName("id")
    var id: Int = Random.nextInt()

    @SerializedName("current_version")
    override var currentVersion: String? = ""

    @SerializedName("description")
    override var description: String? = ""

    /**
     * The defaults differ by field: duration starts at 0, skip at true and timeout at 1, so an
     * update that lacks these keys still carries these values.
     */
    @SerializedName("duration")
    override var duration: Int? = 0

    @SerializedName("image")
    override var image: String? = ""

    @SerializedName("skip")
    override var skip: Boolean? = true

    @SerializedName("text_button")
    override var textButton: String? = ""

    @SerializedName("title")
    override var title: String? = ""

    @SerializedName("url")
    override var url: String? = ""

    @SerializedName("timeout")
    override var timeout: Int? = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateVersionDb) return false

        if (id != other.id) return false
        if (currentVersion != other.currentVersion) return false
        if (description != other.description) return false
        if (duration != other.duration) return false
        if (image != other.image) return false
        if (skip != other.skip) return false
        if (textButton != other.textButton) return false
        if (title != other.title) return false
        if (url != other.url) return false
        if (timeout != other.timeout) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (currentVersion?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        // skip contributes 1231 when true, 1237 when false and 0 when null, before the next
        // multiply by 31.
        result = 31 * result + (skip?.hashCode() ?: 0)
        result = 31 * result + (textButton?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (timeout?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpdateVersionDb(id=$id, currentVersion=$currentVersion, " +
                "description=$description, duration=$duration, image=$image, " +
                "skip=$skip, textButton=$textButton, title=$title, " +
                "url=$url, timeoutInDays=$timeout)"
    }
}
