/*
 * Builds an ExoPlayer for a channel's stream and attaches it to the holder's PlayerView. It then
 * listens to the player's errors and state changes to show or hide the loading and error views.
 * Playback is set up by onActiveChanged(false). onPlayerError re-prepares up to three times, then
 * reports the failure, shows the error view and calls the Retryable. Reaching STATE_READY hides
 * both views and resets the error count. The exoPlayer field is shared by prepare, release and the
 * player getter; release() detaches and frees it.
 */
package app.channel.player

import android.view.View
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.PlayerView
import app.defaults.DefaultValues
import com.google.common.collect.ImmutableList
import app.analytics.AdReporter
import app.logging.Logger
import model.Channel

/**
 * Controls ExoPlayer playback of a channel and updates the player views.
 */
class VideoPlayerController(
    private val channel: Channel,
    private val viewHolder: PlayerViewHolder,
    private val analytics: AdReporter,
    private val logger: Logger,
    private val retryable: Retryable
) : Player.Listener, PlaybackHost {

    /**
     * ExoPlayer instance; null until onActiveChanged(false) builds it.
     */
    private var exoPlayer: ExoPlayer? = null

    /**
     * Retry state for playback errors.
     */
    private var errorCount = 0
    /**
     * Fixed at true, so every failure past the third also calls retryable.retry().
     */
    private val retryOnError = true

    /**
     * Exposes the current instance, which is null before setup and after release().
     */
    override val player: ExoPlayer?
        get() = exoPlayer


    override fun onPlayerError(error: PlaybackException) {
        // Counts failures since the last STATE_READY. Only READY resets it, so once it is above
        // three every further error takes the report branch.
        errorCount++

        if (errorCount <= 3) {

            logger.debug(DefaultValues.decodeString(-275065824597672L), DefaultValues.decodeString(-275787379103400L) + errorCount + error.cause?.message)

            // Re-prepares the existing player; if there is no player, prepare() returns null and
            // no retry happens. For example, errors 1, 2 and 3 each land here, and error 4 goes to
            // the else branch.
            prepare()

        } else {

            logger.debug(DefaultValues.decodeString(-275731544528552L), DefaultValues.decodeString(-275765904266920L) + errorCount + error.cause?.message)

            // Reports the redirect URL when it is non-null, otherwise the plain stream URL,
            // together with the cause message if there is one.
            analytics.report(
                channel.name,
                DefaultValues.decodeString(-275959177795240L),
                channel.streamRedirect ?: channel.stream,
                error.cause?.message
            )

            // Shows the error view and gives it focus, then hides the loading view that buffering
            // may have left visible.
            viewHolder.errorView?.visibility = View.VISIBLE

            viewHolder.errorView?.requestFocus()

            viewHolder.loadingView?.visibility = View.GONE

            if (retryOnError) {
                retryable.retry()
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        logger.debug(
            DefaultValues.decodeString(-275851803612840L),
            DefaultValues.decodeString(-275886163351208L) + playbackState
        )
        // Only READY and BUFFERING change the views; other states such as IDLE or ENDED are only
        // logged.
        when (playbackState) {
            Player.STATE_READY -> {
                logger.debug(DefaultValues.decodeString(-275439486752424L), DefaultValues.decodeString(-275473846490792L) + errorCount)
                viewHolder.errorView?.visibility = View.GONE
                viewHolder.loadingView?.visibility = View.GONE
                // Success clears the failure count, so the next error starts a fresh run of three
                // prepare() retries.
                errorCount = 0
            }
            Player.STATE_BUFFERING -> {
                // The loading view stays visible until READY or the final error branch hides it.
                viewHolder.loadingView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does nothing and returns null.
     */
    override fun onResume(): Unit? {
        return null
    }

    override fun onActiveChanged(isActive: Boolean): Unit? {
        // The player is built only when isActive is false; a true value leaves everything
        // untouched.
        if(!isActive)
        {
            // The context comes from the PlayerView; if the view is absent, no player is built and
            // Unit is returned.
            val context = (viewHolder.playerView as PlayerView?)?.context;

            if( context != null)
            {
                val mediaSourceFactory: MediaSource.Factory;

                // A non-empty redirect is played through the HLS source factory. Otherwise the
                // stream is loaded as a progressive file using the default extractors.
                if (channel.streamRedirect != null && channel.streamRedirect!!.isNotEmpty())
                {
                    // Cross-protocol redirects are allowed, so an HTTP URL may redirect to HTTPS
                    // or the reverse.
                    val httpDataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
                    mediaSourceFactory = HlsMediaSource.Factory(httpDataSourceFactory);
                } else {
                    val httpDataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
                    val dataSourceFactory: DefaultDataSource.Factory = DefaultDataSource.Factory(context, httpDataSourceFactory);
                    val mp4ExtractorFactory: DefaultExtractorsFactory = DefaultExtractorsFactory();
                    mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory, mp4ExtractorFactory);
                }

                // Extension renderers are switched on, and decoder fallback lets another decoder
                // be tried if one fails to initialise.
                val renderersFactory = DefaultRenderersFactory(context).apply {
                    setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
                    setEnableDecoderFallback(true)
                }

                val builder = ExoPlayer.Builder(context)
                    .setRenderersFactory(renderersFactory)
                    .setMediaSourceFactory(mediaSourceFactory)

                // Follows the same choice as the source factory: a non-empty redirect wins,
                // otherwise the plain stream is used. If that is null, a value from DefaultValues
                // is used.
                val streamUrl = if(!channel.streamRedirect.isNullOrEmpty()) channel.streamRedirect else channel.stream
                val mediaItemList = ImmutableList.of(
                    MediaItem.fromUri(streamUrl ?: DefaultValues.decodeString(-275667120019112L))
                );

                // The listener is added before prepare(), so state changes and errors from the
                // first load reach this controller.
                exoPlayer = builder.build().also { exo ->
                    (viewHolder.playerView as PlayerView?)?.player = exo
                    // Sources are created with the factory chosen above, one per media item.
                    val sources = mediaItemList.map { mediaSourceFactory.createMediaSource(it) }
                    exo.setMediaSources(sources)
                    // Playback starts on its own as soon as the player is ready.
                    exo.playWhenReady = true
                    exo.addListener(this)
                    exo.prepare()
                }
            }

        }

        return Unit
    }

    /**
     * This callback and the ones after it, through onDeviceVolumeChanged, are empty; only errors
     * and playback state drive the views.
     */
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {

    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {

    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {

    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {

    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {

    }

    override fun onTracksChanged(tracks: Tracks) {

    }

    override fun onMetadata(metadata: Metadata) {

    }

    override fun onCues(cueGroup: CueGroup) {

    }

    override fun onCues(cues: List<Cue>) {

    }

    override fun onEvents(player: Player, events: Player.Events) {

    }

    override fun onIsLoadingChanged(isLoading: Boolean) {

    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {

    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {

    }

    override fun onRenderedFirstFrame() {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {

    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {

    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {

    }

    override fun onVolumeChanged(volume: Float) {

    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {

    }

    /**
     * Does nothing and returns null.
     */
    override fun reset(): Unit? {
        return null;
    }

    override fun release(): Unit? {
        // The listener is removed before release, so no further callbacks arrive. Clearing the
        // field makes later prepare() calls return null.
        exoPlayer?.removeListener(this)
        exoPlayer?.release()
        this.exoPlayer = null
        return  Unit;
    }


    /**
     * Returns Unit when a player existed and was prepared, and null when there is none.
     */
    override fun prepare(): Unit? {
        exoPlayer?.let {
            it.prepare()
            return Unit
        }
        return null
    }

}
