/*
 * Gson wrapper whose "radio-channels" JSON array becomes radios, which stays empty when the key is
 * absent.
 */
package app.db

import com.google.gson.annotations.SerializedName

class RadiosJsonDb {
    @SerializedName("radio-channels")
    val radios: List<RadioDb> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadiosJsonDb) return false

        // List equality compares the RadioDb elements pairwise, in order.
        if (radios != other.radios) return false

        return true
    }

    override fun hashCode(): Int {
        return radios.hashCode()
    }

    override fun toString(): String {
        return "RadiosJsonDb(radios=$radios)"
    }
}
