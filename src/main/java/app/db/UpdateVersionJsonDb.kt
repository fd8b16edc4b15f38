/*
 * Gson wrapper that exposes the JSON "update" object as update, which stays null when the key is
 * absent.
 */
package app.db

import com.google.gson.annotations.SerializedName

class UpdateVersionJsonDb {
    @SerializedName("update")
    val update: UpdateVersionDb? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateVersionJsonDb) return false

        if (update != other.update) return false

        return true
    }

    override fun hashCode(): Int {
        // A missing update hashes to 0, which matches equals, where two wrappers with null updates
        // are equal.
        return update?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UpdateVersionJsonDb(update=$update)"
    }

}
