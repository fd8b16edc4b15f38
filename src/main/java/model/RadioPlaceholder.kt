package model

import java.io.Serializable

/**
 * The station shown before a real one is chosen: it has no id (-1), every text is empty and it
 * has no stream.
 */
class RadioPlaceholder : RadioInfo, Serializable {
    override val id: Int = -1

    override val name: String = ""

    override val url: String = ""

    override val icon: String = ""

    override val text: String = ""

    override val description: String = ""

    override val stream: String? = null
}
