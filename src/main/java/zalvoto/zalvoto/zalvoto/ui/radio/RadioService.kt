package zalvoto.zalvoto.zalvoto.ui.radio

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import androidx.media3.common.MediaMetadata
import android.net.wifi.WifiManager
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.media3.common.Metadata
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.audio.TeeAudioProcessor
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.source.BundledExtractorsAdapter
import androidx.media3.extractor.metadata.icy.IcyInfo
import audio.VisualizerRenderersFactory
import androidx.media3.exoplayer.source.MediaLoadData
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Collections
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.extractor.DefaultExtractorsFactory
import radio.BaseRadioService
import app.radio.RadioNotifier
import app.analytics.AdReporter
import app.logging.Logger
import tv.ao.vivo.R
import zalvoto.zalvoto.zalvoto.ui.visualizer.AudioVisualizer
import app.defaults.DefaultValues

class RadioService : BaseRadioService(), Player.Listener, AudioManager.OnAudioFocusChangeListener, MediaSourceEventListener {

    var binder: LocalBinder? = null

    var transportControls: MediaControllerCompat.TransportControls? = null
    var wifiLock: WifiManager.WifiLock? = null
    var audioManager: AudioManager? = null
    var notification: RadioNotifier? = null
    var appName: String? = null
    var streamUrl: String? = null
    var stationName: String? = null
    var videoHeight = 0
    var videoWidth = 0
    var errorCount = 0
    var player: ExoPlayer? = null
    var mediaSession: MediaSessionCompat? = null
    lateinit var errorReporter: AdReporter
    lateinit var logger: Logger

    // Lógica de Audio
    val visualizer = AudioVisualizer()
    var audioBufferListener: AudioBufferListener? = visualizer

    init {
        DefaultValues.decodeString(-271805944420008L)
    }

    interface AudioBufferListener {
        fun onAudioBuffer(buffer: ByteBuffer, videoWidth: Int)
    }

    val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            stopPlayback()
        }
    }

    val commandReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getStringExtra(DefaultValues.decodeString(-228267860940456L))) {
                DefaultValues.decodeString(-228422479763112L) -> stopPlayback()
                DefaultValues.decodeString(-228207731398312L) -> {
                    val url = intent.getStringExtra(DefaultValues.decodeString(-226777507288744L))
                    val station = intent.getStringExtra(DefaultValues.decodeString(-226987960686248L))
                    logger.d(DefaultValues.decodeString(-226927831144104L), "${DefaultValues.decodeString(-226575643825832L)}$url $station")

                    if (url != null) {
                        // Progressive media source for the stream, built step by step
                        val dataSourceFactory = DefaultHttpDataSource.Factory()
                        val extractorsFactory = DefaultExtractorsFactory()
                        val extractorFactory = ProgressiveMediaExtractor.Factory { BundledExtractorsAdapter(extractorsFactory) }
                        val drmLock = Any()
                        val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
                        val mediaItem = MediaItem.fromUri(url)
                        val drmConfiguration = mediaItem.localConfiguration?.drmConfiguration
                        val drmSessionManager: DrmSessionManager = if (drmConfiguration != null && Util.SDK_INT >= 18) {
                            synchronized(drmLock) {
                                val sessionManager: DrmSessionManager? = if (!Util.areEqual(drmConfiguration, null)) DefaultDrmSessionManagerProvider().get(mediaItem) else null
                                sessionManager!!
                            }
                        } else {
                            DrmSessionManager.DRM_UNSUPPORTED
                        }
                        val mediaSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory, { drmSessionManager }, loadErrorHandlingPolicy, 1048576).createMediaSource(mediaItem)
                        mediaSource.addEventListener(Handler(Looper.getMainLooper()), this@RadioService)
                        player?.let {
                            val list = Collections.singletonList(mediaSource)
                            it.setMediaSources(list)
                        }
                        player?.playWhenReady = true
                        player?.prepare()

                        requestAudioFocus()
                        streamUrl = url
                    }
                    this@RadioService.streamUrl = url
                    this@RadioService.stationName = station
                    updateMetadata(null)
                }
                DefaultValues.decodeString(-226846226765480L) -> startPlayback()
            }
        }
    }

    val sessionCallback = object : MediaSessionCompat.Callback() {
        override fun onPause() = stopPlayback()
        override fun onPlay() = startPlayback()

        override fun onSkipToNext() {
            sendBroadcast(Intent(DefaultValues.decodeString(-272364290168488L)).putExtra(DefaultValues.decodeString(-272325635462824L), DefaultValues.decodeString(-270861051614888L)))
        }

        override fun onSkipToPrevious() {
            sendBroadcast(Intent(DefaultValues.decodeString(-270775152268968L)).putExtra(DefaultValues.decodeString(-271011375470248L), DefaultValues.decodeString(-270921181157032L)))
        }

        override fun onStop() {
            releaseResources()
            notification?.service?.stopForeground(true)
        }
    }

    inner class LocalBinder : Binder() {
        var service: RadioService? = this@RadioService
    }

    // --- Funciones de Control (Metodos Personalizados) ---

    fun startPlayback() {
        // 1: player idle
        if (player?.playbackState == 1) player?.prepare()
        player?.playWhenReady = true
        wifiLock?.takeIf { !it.isHeld }?.acquire()
        broadcastStatus(DefaultValues.decodeString(-222542669534888L))
        requestAudioFocus()
    }

    fun stopPlayback() {
        player?.playWhenReady = false
        audioManager?.abandonAudioFocus(this)
        wifiLock?.takeIf { it.isHeld }?.release()
        broadcastStatus(DefaultValues.decodeString(-222181892282024L))
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                player?.volume = 0.8f
                startPlayback()
            }
            AudioManager.AUDIOFOCUS_LOSS -> releaseResources()
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> if (isPlaying()) stopPlayback()
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> if (isPlaying()) player?.volume = 0.1f
        }
    }

    // --- Ciclo de Vida del Servicio ---

    override fun onCreate() {
        super.onCreate()
        this.binder = LocalBinder()
        appName = resources.getString(R.string.app_name)
        audioManager = getSystemService(DefaultValues.decodeString(-270590468675240L)) as AudioManager
        notification = RadioNotifier(this)

        wifiLock = (applicationContext.getSystemService(DefaultValues.decodeString(-271440872199848L)) as WifiManager)
            .createWifiLock(WifiManager.WIFI_MODE_FULL, DefaultValues.decodeString(-271058620110504L))

        val session = MediaSessionCompat(this, RadioService::class.java.simpleName)
        mediaSession = session
        val controller = session.controller
        transportControls = if (controller != null) {
            controller.transportControls
        } else {
            null
        }

        mediaSession?.let {
            it.isActive = true
        }
        mediaSession?.let {
            val callback = sessionCallback
            if (callback == null) it.setCallback(null, null) else it.setCallback(callback, Handler())
        }

        val renderersFactory = VisualizerRenderersFactory(applicationContext, object : TeeAudioProcessor.AudioBufferSink {
            override fun handleBuffer(buffer: ByteBuffer) {
                if (!visualizer.processing) { visualizer.processing = true; audioBufferListener?.onAudioBuffer(buffer.duplicate(), videoWidth) }
            }
            override fun flush(sampleRateHz: Int, channelCount: Int, encoding: Int) {}
        })

        val builder = ExoPlayer.Builder(applicationContext)
        builder.setRenderersFactory(renderersFactory)
        player = builder.build().also { it.addListener(this) }
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(stopReceiver, IntentFilter(DefaultValues.decodeString(-271230418802344L)), Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(stopReceiver, IntentFilter(DefaultValues.decodeString(-271230418802344L)))
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(commandReceiver, IntentFilter(DefaultValues.decodeString(-221490402547368L)), Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(commandReceiver, IntentFilter(DefaultValues.decodeString(-221438862939816L)))
    }

    override fun onDestroy() {
        stopPlayback()
        binder?.service = null; binder = null
        player?.release(); player?.removeListener(this); player = null
        notification?.service?.stopForeground(true)
        mediaSession?.let {
            val frameworkSession = it.mediaSession as android.media.session.MediaSession
            if (Build.VERSION.SDK_INT == 27) {
                try {
                    val declaredField = frameworkSession.javaClass.getDeclaredField("mCallback")
                    declaredField.isAccessible = true
                    val handler = declaredField.get(frameworkSession) as Handler?
                    handler?.removeCallbacksAndMessages(null)
                } catch (e: Exception) {
                }
            }
            it.release()
        }
        unregisterReceiver(stopReceiver); unregisterReceiver(commandReceiver)
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? = binder

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val action = intent.action
        if (action.isNullOrEmpty()) return START_NOT_STICKY
        if (requestAudioFocus() != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) { releaseResources(); return START_NOT_STICKY }
        val tc = transportControls ?: return START_NOT_STICKY
        when (action) {
            DefaultValues.decodeString(-221829704963752L) -> tc.play()
            DefaultValues.decodeString(-221176869934760L) -> tc.skipToNext()
            DefaultValues.decodeString(-221915604309672L) -> tc.skipToPrevious()
            DefaultValues.decodeString(-221881244571304L) -> tc.stop()
            DefaultValues.decodeString(-221258474313384L) -> tc.pause()
        }
        return START_NOT_STICKY
    }

    // --- Interfaces Player ---

    override fun onPlaybackStateChanged(playbackState: Int) {
        logger.d(DefaultValues.decodeString(-224260656453288L), "${DefaultValues.decodeString(-224183347041960L)}$playbackState")
        val intent = Intent(DefaultValues.decodeString(-223874109396648L))
        when (playbackState) {
            // buffering
            2 -> intent.putExtra(DefaultValues.decodeString(-223972893644456L), DefaultValues.decodeString(-224020138284712L))
            // ready
            3 -> {
                intent.putExtra(DefaultValues.decodeString(-222452475221672L), DefaultValues.decodeString(-222499719861928L))
                logger.d(DefaultValues.decodeString(-222426705417896L), "${DefaultValues.decodeString(-222624273913512L)}$errorCount")
                errorCount = 0
            }
        }
        notification?.updateNotification(playbackState, player?.isPlaying)
        sendBroadcast(intent)
    }

    // --- Helper Methods ---

    fun updateMetadata(data: String?) {
        logger.d(DefaultValues.decodeString(-220932056798888L), "${DefaultValues.decodeString(-220579869480616L)}$stationName $data")
        mediaSession?.let { session ->
            val builder = MediaMetadataCompat.Builder().apply {
                putString(DefaultValues.decodeString(-220511150003880L), stationName)
                putString(DefaultValues.decodeString(-220639999022760L), appName)
                putString(DefaultValues.decodeString(-223513332143784L), when { data.isNullOrEmpty() -> getString(R.string.on_air); else -> data })
            }
            val metadata = builder.build()
            session.setMetadata(metadata)
        }
        notification?.updateNotification(player?.playbackState, player?.isPlaying)
    }

    fun requestAudioFocus() = audioManager?.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    fun isPlaying() = player?.isPlaying == true
    fun broadcastStatus(status: String) = sendBroadcast(Intent(DefaultValues.decodeString(-222151827510952L)).putExtra(DefaultValues.decodeString(-222250611758760L), status))

    fun releaseResources() {
        player?.stop(); player?.playWhenReady = false
        audioManager?.abandonAudioFocus(this)
        wifiLock?.takeIf { it.isHeld }?.release()
        broadcastStatus(DefaultValues.decodeString(-222237726856872L))
    }

    override fun onUnbind(intent: Intent): Boolean {
        stopSelf()
        return super.onUnbind(intent)
    }
    override fun onDownstreamFormatChanged(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, mediaLoadData: MediaLoadData) { if (mediaLoadData.trackType == 1) mediaLoadData.trackFormat?.let { videoWidth = it.channelCount; videoHeight = it.sampleRate } }
    override fun onPlayerError(error: PlaybackException) {
        errorCount++
        if (errorCount <= 3) { logger.d(DefaultValues.decodeString(-223663655999144L), "${DefaultValues.decodeString(-223285698877096L)}$errorCount ${error.cause?.message}${DefaultValues.decodeString(-223229864302248L)}$streamUrl"); player?.prepare() }
        else {
            errorReporter.reportError(stationName, streamUrl, error.cause?.message)
            logger.d(DefaultValues.decodeString(-223264224040616L), "${DefaultValues.decodeString(-223436022732456L)}$errorCount ${error.cause?.message}${DefaultValues.decodeString(-223354418353832L)}$streamUrl")
            sendBroadcast(Intent(DefaultValues.decodeString(-223388778092200L)).putExtra(DefaultValues.decodeString(-224037318153896L), DefaultValues.decodeString(-224084562794152L)))
        }
    }
    override fun onMetadata(metadata: Metadata) { logger.d(DefaultValues.decodeString(-221700855944872L), "${DefaultValues.decodeString(-220249156998824L)}${(metadata.get(0) as IcyInfo).title}") }
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        notification?.updateNotification(player?.playbackState, player?.isPlaying)
    }
    override fun onPlaybackSuppressionReasonChanged(suppressionReason: Int) {}
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    override fun onRenderedFirstFrame() {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onVolumeChanged(volume: Float) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        logger.d(DefaultValues.decodeString(-222022978492072L), "${DefaultValues.decodeString(-221670791173800L)}${mediaMetadata.title}")
        val title = mediaMetadata.title
        sendBroadcast(Intent(DefaultValues.decodeString(-220051588503208L)).putExtra(DefaultValues.decodeString(-220837567518376L), DefaultValues.decodeString(-220747373205160L)).putExtra(DefaultValues.decodeString(-220966416537256L), title?.toString())); updateMetadata(title?.toString())
    }
}
