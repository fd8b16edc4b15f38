package model

/**
 * The rate-the-app prompt: the store page to open and the days to wait before asking again.
 */
interface GradeInfo {
    val url: String?

    val timeout: Int?
}
