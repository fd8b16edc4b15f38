/*
 * A Gson-mapped BlockUrl record: a url plus an id that defaults to a fresh random Int for each
 * instance.
 */
package app.db

import kotlin.random.Random
import model.BlockUrl
import com.google.gson.annotations.SerializedName

data class BlockUrlDb(

    @field:SerializedName(value = "id")
    var id: Int = Random.nextInt(),

    @field:SerializedName(value = "url")
    override var url: String = "",

) : BlockUrl
