package zalvoto.zalvoto.zalvoto.ui.radio

import app.dispatch.j0_2
import app.dispatch.q_2
import app.dispatch.r_2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaMetadata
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
import androidx.media3.common.f_2
import androidx.media3.common.j_2
import androidx.media3.common.n_2
import androidx.media3.common.o_2
import androidx.media3.common.v_2
import androidx.media3.common.w_2
import androidx.media3.common.x_2
import androidx.media3.extractor.metadata.icy.IcyInfo
import audio.VisualizerRenderersFactory
import f2.c_2
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Collections
import app.tasks.f0_2
import app.tasks.p_2
import app.tasks.s_2
import app.tasks.u_2
import app.tasks.z_2
import q2.i_2
import r1.d0_2
import radio.BaseRadioService
import app.radio.RadioNotifier
import reporting.AdReporter
import reporting.Logger2
import t1.k_2
import tv.ao.vivo.R
import zalvoto.zalvoto.zalvoto.ui.visualizer.AudioVisualizer
import app.defaults.DefaultValues

class RadioService : BaseRadioService(), o_2.c_2, AudioManager.OnAudioFocusChangeListener, z_2 {

    var binder: LocalBinder? = null

    var transportControls: MediaControllerCompat.d_2? = null
    var wifiLock: WifiManager.WifiLock? = null
    var audioManager: AudioManager? = null
    var notification: RadioNotifier? = null
    var appName: String? = null
    var streamUrl: String? = null
    var stationName: String? = null
    var videoHeight = 0
    var videoWidth = 0
    var errorCount = 0
    var player: j0_2? = null
    var mediaSession: MediaSessionCompat? = null
    lateinit var errorReporter: AdReporter
    lateinit var logger: Logger2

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
                        val dataSourceFactory = k_2.a_2()
                        val extractorsFactory = u2.g_2()
                        val extractorFactory = x1.a_2(extractorsFactory, 5)
                        val drmLock = Any()
                        val loadErrorHandlingPolicy = i_2()
                        val mediaItem = j_2.a(url)
                        val drmConfiguration = mediaItem.d.e
                        val drmSessionManager: f2.i_2 = if (drmConfiguration != null && d0_2.a_6 >= 18) {
                            synchronized(drmLock) {
                                val sessionManager: f2.b_2? = if (!d0_2.a(drmConfiguration, null)) c_2.b(drmConfiguration) else null
                                sessionManager!!
                            }
                        } else {
                            f2.i_2.a
                        }
                        val mediaSource: l2.a_2 = f0_2(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorHandlingPolicy, 1048576)
                        mediaSource.g(Handler(Looper.getMainLooper()), this@RadioService)
                        player?.let {
                            it.J()
                            val list = Collections.singletonList(mediaSource)
                            it.J()
                            it.x(list)
                        }
                        player?.z(true)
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

    val sessionCallback = object : MediaSessionCompat.a_2() {
        override fun c() = stopPlayback()
        override fun d() = startPlayback()

        override fun e() {
            sendBroadcast(Intent(DefaultValues.decodeString(-272364290168488L)).putExtra(DefaultValues.decodeString(-272325635462824L), DefaultValues.decodeString(-270861051614888L)))
        }

        override fun f() {
            sendBroadcast(Intent(DefaultValues.decodeString(-270775152268968L)).putExtra(DefaultValues.decodeString(-271011375470248L), DefaultValues.decodeString(-270921181157032L)))
        }

        override fun g() {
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
        player?.z(true)
        wifiLock?.takeIf { !it.isHeld }?.acquire()
        broadcastStatus(DefaultValues.decodeString(-222542669534888L))
        requestAudioFocus()
    }

    fun stopPlayback() {
        player?.z(false)
        audioManager?.abandonAudioFocus(this)
        wifiLock?.takeIf { it.isHeld }?.release()
        broadcastStatus(DefaultValues.decodeString(-222181892282024L))
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                player?.B(0.8f)
                startPlayback()
            }
            AudioManager.AUDIOFOCUS_LOSS -> releaseResources()
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> if (isPlaying()) stopPlayback()
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> if (isPlaying()) player?.B(0.1f)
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

        val session = MediaSessionCompat(this)
        mediaSession = session
        val controller = session.b
        transportControls = if (controller != null) {
            val controls = controller.a.a.transportControls
            val sdkInt = Build.VERSION.SDK_INT
            when {
                sdkInt >= 29 -> MediaControllerCompat.g_2(controls)
                sdkInt >= 24 -> MediaControllerCompat.f_2(controls)
                sdkInt >= 23 -> MediaControllerCompat.e_2(controls)
                else -> MediaControllerCompat.d_2(controls)
            }
        } else {
            null
        }

        mediaSession?.let {
            it.a.a.setActive(true)
            for (listener in it.c) {
                listener.a()
            }
        }
        mediaSession?.let {
            val impl = it.a
            val callback = sessionCallback
            if (callback == null) impl.f(null, null) else impl.f(callback, Handler())
        }

        val renderersFactory = VisualizerRenderersFactory(applicationContext, object : c2.v_2.a_2 {
            override fun handleBuffer(buffer: ByteBuffer) {
                if (!visualizer.processing) { visualizer.processing = true; audioBufferListener?.onAudioBuffer(buffer.duplicate(), videoWidth) }
            }
            override fun flush() {}
        })

        val builder = r_2.b_2(applicationContext)
        builder.a(renderersFactory)
        r1.a_2.e(!builder.t)
        builder.t = true
        player = j0_2(builder).also { it.l.a(this) }
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(stopReceiver, IntentFilter(DefaultValues.decodeString(-271230418802344L)), Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(stopReceiver, IntentFilter(DefaultValues.decodeString(-271230418802344L)))
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(commandReceiver, IntentFilter(DefaultValues.decodeString(-221490402547368L)), Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(commandReceiver, IntentFilter(DefaultValues.decodeString(-221438862939816L)))
    }

    override fun onDestroy() {
        stopPlayback()
        binder?.service = null; binder = null
        player?.u(); player?.c(this); player = null
        notification?.service?.stopForeground(true)
        mediaSession?.let {
            val impl = it.a
            impl.e = true
            impl.f.kill()
            val frameworkSession = impl.a
            if (Build.VERSION.SDK_INT == 27) {
                try {
                    val declaredField = frameworkSession.javaClass.getDeclaredField("mCallback")
                    declaredField.isAccessible = true
                    val handler = declaredField.get(frameworkSession) as Handler?
                    handler?.removeCallbacksAndMessages(null)
                } catch (e: Exception) {
                }
            }
            frameworkSession.setCallback(null)
            frameworkSession.release()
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
            DefaultValues.decodeString(-221829704963752L) -> tc.a.play()
            DefaultValues.decodeString(-221176869934760L) -> tc.a.skipToNext()
            DefaultValues.decodeString(-221915604309672L) -> tc.a.skipToPrevious()
            DefaultValues.decodeString(-221881244571304L) -> tc.a.stop()
            DefaultValues.decodeString(-221258474313384L) -> tc.a.pause()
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

    override fun o(cues: q1.b_2) {}

    // --- Helper Methods ---

    fun updateMetadata(data: String?) {
        logger.d(DefaultValues.decodeString(-220932056798888L), "${DefaultValues.decodeString(-220579869480616L)}$stationName $data")
        mediaSession?.let { session ->
            val builder = MediaMetadataCompat.b_2().apply {
                a(DefaultValues.decodeString(-220511150003880L), stationName)
                a(DefaultValues.decodeString(-220639999022760L), appName)
                a(DefaultValues.decodeString(-223513332143784L), when { data.isNullOrEmpty() -> getString(R.string.on_air); else -> data })
            }
            val metadata = MediaMetadataCompat(builder.a)
            val impl = session.a
            impl.g = metadata
            if (metadata.d == null) {
                val parcel = Parcel.obtain()
                metadata.writeToParcel(parcel, 0)
                parcel.setDataPosition(0)
                metadata.d = MediaMetadata.CREATOR.createFromParcel(parcel)
                parcel.recycle()
            }
            impl.a.setMetadata(metadata.d)
        }
        notification?.updateNotification(player?.playbackState, player?.isPlaying)
    }

    fun requestAudioFocus() = audioManager?.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    fun isPlaying() = player?.isPlaying == true
    fun broadcastStatus(status: String) = sendBroadcast(Intent(DefaultValues.decodeString(-222151827510952L)).putExtra(DefaultValues.decodeString(-222250611758760L), status))

    fun releaseResources() {
        player?.C(); player?.z(false)
        audioManager?.abandonAudioFocus(this)
        wifiLock?.takeIf { it.isHeld }?.release()
        broadcastStatus(DefaultValues.decodeString(-222237726856872L))
    }

    override fun onUnbind(intent: Intent): Boolean {
        stopSelf()
        return super.onUnbind(intent)
    }
    override fun A(windowIndex: Int, mediaPeriodId: u_2.b_2?, loadEventInfo: p_2?, mediaLoadData: s_2?) {}
    override fun E(value: w_2) {}
    override fun F(bool: f_2) {}
    override fun H(wireless: q_2) {}
    override fun L(popMode: n_2) {}
    override fun P(playbackSpeed: v_2) {}
    override fun Q(windowIndex: Int, mediaPeriodId: u_2.b_2?, mediaLoadData: s_2) { if (mediaLoadData.b == 1) mediaLoadData.c?.let { videoWidth = it.A; videoHeight = it.B } }
    override fun R(trackSelection: j_2, trackSelectionReason: Int) {}
    override fun T(error: q_2) {
        errorCount++
        if (errorCount <= 3) { logger.d(DefaultValues.decodeString(-223663655999144L), "${DefaultValues.decodeString(-223285698877096L)}$errorCount ${error.cause?.message}${DefaultValues.decodeString(-223229864302248L)}$streamUrl"); player?.prepare() }
        else {
            errorReporter.reportError(stationName, streamUrl, error.cause?.message)
            logger.d(DefaultValues.decodeString(-223264224040616L), "${DefaultValues.decodeString(-223436022732456L)}$errorCount ${error.cause?.message}${DefaultValues.decodeString(-223354418353832L)}$streamUrl")
            sendBroadcast(Intent(DefaultValues.decodeString(-223388778092200L)).putExtra(DefaultValues.decodeString(-224037318153896L), DefaultValues.decodeString(-224084562794152L)))
        }
    }
    override fun V(error: o_2.b_2) {}
    override fun Z(windowIndex: Int, mediaPeriodId: u_2.b_2?, mediaLoadData: s_2?) {}
    override fun a(metadata: x_2) {}
    override fun a0(windowIndex: Int, mediaPeriodId: u_2.b_2?, loadEventInfo: p_2?, mediaLoadData: s_2?) {}
    override fun g() {}
    override fun n(metadata: Metadata) { logger.d(DefaultValues.decodeString(-221700855944872L), "${DefaultValues.decodeString(-220249156998824L)}${(metadata.c[0] as IcyInfo).d}") }
    override fun onCues(cues: MutableList<q1.b_2>) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        notification?.updateNotification(3, player?.isPlaying)
    }
    override fun onPlaybackSuppressionReasonChanged(suppressionReason: Int) {}
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    override fun onPositionDiscontinuity() {}
    override fun onRenderedFirstFrame() {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onVolumeChanged(volume: Float) {}
    override fun r(repeatMode: Int) {}
    override fun s(mediaMetadata: androidx.media3.common.k_2) {
        logger.d(DefaultValues.decodeString(-222022978492072L), "${DefaultValues.decodeString(-221670791173800L)}${mediaMetadata.c}")
        val title = mediaMetadata.c
        sendBroadcast(Intent(DefaultValues.decodeString(-220051588503208L)).putExtra(DefaultValues.decodeString(-220837567518376L), DefaultValues.decodeString(-220747373205160L)).putExtra(DefaultValues.decodeString(-220966416537256L), title?.toString())); updateMetadata(title?.toString())
    }
    override fun u(windowIndex: Int, mediaPeriodId: u_2.b_2?, loadEventInfo: p_2?, mediaLoadData: s_2?, error: IOException, wasCanceled: Boolean) {}
    override fun w(bool: o_2.a_2) {}
    override fun x(reason: Int, oldPosition: o_2.d_2, newPosition: o_2.d_2) {}
    override fun y(windowIndex: Int, mediaPeriodId: u_2.b_2?, loadEventInfo: p_2?, mediaLoadData: s_2?) {}
}
