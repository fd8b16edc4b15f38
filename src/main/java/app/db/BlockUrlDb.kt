package app.db

import rn.BlockUrl
import ub.c_2

/**
 * Because id is a constructor property, it counts in equals and hashCode. Two entries with the
 * same url but different ids are unequal.
 */
data class BlockUrlDb(

    @field:c_2(value = "id")
    var id: Int = oj.c_2.c.b(),

    @field:c_2(value = "url")
    override var url: String = "",

) : BlockUrl
