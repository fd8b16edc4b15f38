package model

/**
 * The update-the-app prompt and the text, image and timing it shows.
 */
interface UpdateInfo {
    val currentVersion: String?

    val description: String?

    val duration: Int?

    val image: String?

    val skip: Boolean?

    val textButton: String?

    val title: String?

    val url: String?

    val timeout: Int?
}
