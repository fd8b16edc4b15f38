// Bridge: app.dispatch.PlaybackError(type, cause, errorCode) builds media3's ExoPlaybackException; the code builds only type 2 (unexpected).
package app.dispatch

import androidx.media3.exoplayer.ExoPlaybackException

fun PlaybackError(type: Int, cause: RuntimeException, errorCode: Int): ExoPlaybackException {
    require(type == ExoPlaybackException.TYPE_UNEXPECTED)
    return ExoPlaybackException.createForUnexpected(cause, errorCode)
}
