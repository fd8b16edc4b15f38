package app.channel.player

/**
 * Callback notified when playback has failed.
 */
interface Retryable {
    /**
     * VideoPlayerController calls this on the fourth and later errors since playback was last
     * ready.
     */
    fun retry()
}
