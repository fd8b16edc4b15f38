package app.db

import kotlin.random.Random
import model.BlockUrl
import com.google.gson.annotations.SerializedName as c_2

/**
 * Because id is a constructor property, it counts in equals and hashCode. Two entries with the
 * same url but different ids are unequal.
 */
data class BlockUrlDb(

    @field:c_2(value = "id")
    var id: Int = Random.nextInt(),

    @field:c_2(value = "url")
    override var url: String = "",

) : BlockUrl
