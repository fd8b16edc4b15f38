// Stand-in for media3-exoplayer-hls (androidx.media3.exoplayer.hls), which is not served: only the factory that VideoPlayerController builds.
package androidx.media3.exoplayer.hls

import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

class HlsMediaSource {

    /**
     * Reads no playlists: each item goes to a progressive source over the given data source, so
     * a playlist URL fails to load and the player reports the error to its listeners.
     */
    class Factory(dataSourceFactory: DataSource.Factory) :
        MediaSource.Factory by ProgressiveMediaSource.Factory(dataSourceFactory)
}
