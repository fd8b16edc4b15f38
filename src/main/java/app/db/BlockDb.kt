package app.db

import com.google.gson.annotations.SerializedName
import model.BlockDbModel
import kotlin.random.Random

/**
 * Data model for block configuration.
 *
 * Implements [BlockDbModel].
 *
 * @see BlockDbModel The base interface defining the block configuration structure.
 */
class BlockDb : BlockDbModel {

    /** Identifier of the record, generated on creation. */
    @field:SerializedName("id")
    var recordId: Int = Random.nextInt()

    /** Block flag. */
    @field:SerializedName("block")
    override var block: Boolean? = false

    /** List of block entries. */
    @field:SerializedName("block-list")
    var blockList: List<String> = listOf()

    /** Random value, 100 by default. */
    @field:SerializedName("random")
    override var random: Int? = 100

    /** Compares this object with another for structural equality. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockDb) return false
        if (recordId != other.recordId) return false
        if (block != other.block) return false
        // Lists compare element by element in order, so the same entries in another order make the
        // objects unequal.
        if (blockList != other.blockList) return false
        if (random != other.random) return false
        return true
    }

    /** Computes the hash code based on all fields. */
    override fun hashCode(): Int {
        // Hashes exactly the fields equals checks; keep both in step, since mutating a field of a
        // stored hash key hides it.
        var result = recordId
        // A null flag hashes as 0; equals still separates null from false.
        result = 31 * result + (block?.hashCode() ?: 0)
        result = 31 * result + blockList.hashCode()
        result = 31 * result + (random?.hashCode() ?: 0)
        return result
    }

    /** Returns a string representation of the block configuration. */
    override fun toString(): String {
        return "BlockDb(id=$recordId, block=$block, blockList=$blockList, random=$random)"
    }
}
