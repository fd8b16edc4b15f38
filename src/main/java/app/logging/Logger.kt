package app.logging

/**
 * The app's debug logger. Callers name its one method log, d or debug; all three take a tag and a
 * message and mean the same thing.
 */
interface Logger {
    fun log(tag: String, text: String)

    fun d(tag: String, text: String) = log(tag, text)

    fun debug(tag: String, text: String) = log(tag, text)
}
