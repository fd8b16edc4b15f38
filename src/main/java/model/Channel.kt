package model

/**
 * A TV channel of the playlist.
 */
interface Channel {
    val id: Int

    val name: String

    val url: String

    val icon: String

    val text: String

    val description: String

    val frame: String

    val stream: String?

    val streamRedirect: String?
}
