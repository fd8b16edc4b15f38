package model

/**
 * One blocked URL.
 */
interface BlockUrl {
    val url: String
}
