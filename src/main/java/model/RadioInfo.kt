package model

/**
 * A radio station of the list.
 */
interface RadioInfo {
    val id: Int

    val name: String

    val url: String

    val icon: String

    val text: String

    val description: String

    val stream: String?
}
