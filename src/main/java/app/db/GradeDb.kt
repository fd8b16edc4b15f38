/*
 * Serializable, Gson-mapped implementation of GradeInfo that holds a URL and a timeout, compared
 * field by field including its random id.
 */
package app.db

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import model.GradeInfo
import kotlin.random.Random

class GradeDb : Serializable, GradeInfo {
    @SerializedName("id")
    var id: Int = Random.nextInt()

    @SerializedName("url")
    override var url: String? = ""

    @SerializedName("timeout")
    override var timeout: Int? = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GradeDb) return false

        if (id != other.id) return false
        if (url != other.url) return false
        if (timeout != other.timeout) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // Null fields add 0. For example, id 5, url null and timeout 1 give 31*5 = 155, then
        // 31*155 + 1 = 4806.
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (timeout?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GradeDb(id=$id, url=$url, timeoutInDays=$timeout)"
    }

}
