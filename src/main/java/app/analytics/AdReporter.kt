package app.analytics

/**
 * Reports the app's ad and playback events. The ad layer names the report of a list three ways
 * (report, reportAds, reportVideoAds); they are one method.
 */
interface AdReporter {
    /**
     * One ad event with these parameters.
     */
    fun report(params: Map<String, Any>)

    /**
     * The named event with a list of values, such as the ads in a sequence and whether each is
     * loaded.
     */
    fun report(name: String, values: List<String>)

    fun reportAds(name: String, values: List<String>) = report(name, values)

    fun reportVideoAds(name: String, values: List<String>) = report(name, values)

    /**
     * A channel that failed to play: its name, the player that failed, its address and the error.
     */
    fun report(name: String, kind: String, url: String?, message: String?)

    /**
     * A radio station whose stream failed: its name, the stream's address and the error.
     */
    fun reportError(station: String?, url: String?, message: String?)
}
