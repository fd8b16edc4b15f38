/*
 * Runs one deferred action, chosen by the integer kind, using two untyped slots, target and
 * argument. The actions include delivering a player message, forwarding decoder, DRM and network
 * callbacks to listeners, recording or persisting app events, publishing an install ping,
 * finishing a scheduled job, completing a pending task, and passing results to ad-loader static
 * helpers. Callers must pair each kind with objects of the types its branch expects. The casts are
 * unchecked, so a mismatch fails with ClassCastException when run() executes, not at construction.
 * Kind 29, and any other value not listed, falls to the final branch.
 */
package app.dispatch

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.graphics.SurfaceTexture

import audio.AudioEvents
import collections.ListFactory
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.criteo.publisher.advancednative.CriteoNativeAd
import com.criteo.publisher.advancednative.CriteoNativeLoader
import com.facebook.GraphRequest
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.sb_2
import com.google.android.exoplayer2.util.Assertions
import concurrent.PendingTask
import database.SqlRunner
import events.ActivityPayloads
import media.MediaState
import processing.EventRules
import processing.EventSender
import sdk.Flow
import sdk.FlowHost
import sdk.InstallPublisher
import sdk.SdkException
import util.Logger
import util.Platform
import video.VideoEventListener

import org.json.JSONException
import org.json.JSONObject

import java.util.concurrent.TimeUnit

class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {

    /**
     * Adds the event to the entry that c.c returns for the access token. A null entry skips the
     * add through the safe call. Then either calls g_2.a with EVENT_THRESHOLD or schedules g_2.f
     * to run in 15 seconds.
     */
    private fun flushAppEvent() {
        val accessToken = target as com.facebook.appevents.a_2
        val event = argument as com.facebook.appevents.c_2
        val queueTag = com.facebook.appevents.g_2.a
        val c = com.facebook.appevents.g_2.c
        // Only the lookup and the add are done while holding c's monitor. The size comparison
        // below runs after the lock is released.
        synchronized(c) {
            c.c(accessToken)?.a(event)
        }
        val executor = com.facebook.appevents.k_2.c
        com.facebook.appevents.k_2.a_2.b()
        // The comparison is strict. With a limit of 100, a count of 101 goes to g_2.a at once,
        // while a count of exactly 100 takes the scheduling branch.
        if (com.facebook.appevents.g_2.c.b() > com.facebook.appevents.g_2.b) {
            com.facebook.appevents.g_2.a(com.facebook.appevents.m_2.EVENT_THRESHOLD)
        } else {
            // The null check means a timer is created only when g_2.e holds no pending future.
            // Repeated calls inside the 15-second window reuse that future instead of stacking
            // timers.
            if (com.facebook.appevents.g_2.e == null) {
                com.facebook.appevents.g_2.e =
                    com.facebook.appevents.g_2.d.schedule(com.facebook.appevents.g_2.f, 15L, TimeUnit.SECONDS)
            }
        }
    }

    /**
     * Loads the persisted store with e_2.a(), merges event.c() under the access token, and writes
     * the result back with e_2.b. Holding the h_2 class monitor keeps this read-modify-write whole
     * against other code that locks the same class object.
     */
    private fun persistAppEvents() {
        val accessToken = target as com.facebook.appevents.a_2
        val event = argument as com.facebook.appevents.r_2
        val queueTag = com.facebook.appevents.g_2.a
        val storeValue = com.facebook.appevents.h_2.a
        synchronized(com.facebook.appevents.h_2::class.java) {
            val persisted = com.facebook.appevents.e_2.a()
            persisted.a(accessToken, event.c())
            com.facebook.appevents.e_2.b(persisted)
        }
    }

    // The player's own event lambdas are private; these make the same listener calls through the
    // public dispatchers.
    private fun audioDisabled(dispatcher: AudioRendererEventListener.EventDispatcher?, counters: DecoderCounters?) =
        dispatcher!!.disabled(counters!!)

    /**
     * Passes the dispatcher's window index and media period id to the listener. The !! operators
     * throw NullPointerException if either the listener or the dispatcher is null.
     */
    private fun drmKeysLoaded(dispatcher: DrmSessionEventListener.EventDispatcher?, listener: DrmSessionEventListener?) =
        listener!!.onDrmKeysLoaded(dispatcher!!.windowIndex, dispatcher.mediaPeriodId)

    /**
     * The !! operators throw NullPointerException when the dispatcher or the counters are null.
     */
    private fun videoEnabled(dispatcher: VideoRendererEventListener.EventDispatcher?, counters: DecoderCounters?) =
        dispatcher!!.enabled(counters!!)

    /**
     * Each branch casts target and argument to the types its kind expects. A nullable cast (as X?)
     * lets null through, while a plain cast (as X) throws on null.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val engine = target as PlaybackEngine
                val message = argument as PlayerMessage?
                try {
                    // The checked ExoPlaybackException is logged and rethrown as a
                    // RuntimeException. The failure therefore surfaces on whichever thread runs
                    // this Runnable.
                    PlaybackEngine.deliverMessage(message)
                } catch (e: ExoPlaybackException) {
                    Logger.error("Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }

            1 -> {
                val dispatcher = target as AudioEvents.Dispatcher
                val audioCodecError = argument as Exception?
                val apiLevel = Platform.apiLevel
                // The exception may be null, because the cast above is nullable.
                dispatcher.listener.onAudioCodecError(audioCodecError)
            }

            2 -> {
                Assertions.checkNotNull(target)
                val code = MediaState.code
                throw NullPointerException()
            }

            3 -> {
                val dispatcher = target as VideoEventListener.Dispatcher
                val stats = argument as DecoderCounters
                // The empty synchronized block acquires and releases the counters' monitor. Writes
                // made under that lock by another thread therefore become visible before the
                // listener reads the counters.
                synchronized(stats) {}
                val listener = dispatcher.listener
                val apiLevel = Platform.apiLevel
                listener.onDecoderStats(stats)
            }

            4 -> {
                val dispatcher = target as VideoEventListener.Dispatcher
                val decoderName = argument as String?
                val apiLevel = Platform.apiLevel
                // The decoder name may be null, because the cast above is nullable.
                dispatcher.listener.onVideoDecoderReleased(decoderName)
            }

            5 -> {
                val runner = target as SqlRunner
                val sql = argument as String
                throw NullPointerException()
            }

            // This branch, like those just below it, forwards both slots unchanged to a static
            // helper. Nullable casts pass null through.
            6 -> ApsAsyncUtil.a(target as ApsAsyncUtil.ApsReturnRunnable?, argument as ApsAsyncUtil.ApsExecutionListener?)
            7 -> com.applovin.exoplayer2.b.g_2.a_2.b(
                target as com.applovin.exoplayer2.b.g_2.a_2?,
                argument as com.applovin.exoplayer2.c.e_2?
            )
            8 -> com.applovin.exoplayer2.b.g_2.a_2.d(target as com.applovin.exoplayer2.b.g_2.a_2?, argument as Exception?)

            9 -> CriteoNativeLoader.b(target as CriteoNativeLoader?, argument as CriteoNativeAd?)
            // Sends an install publish request and records the time of the first ping in shared
            // preferences. The key is "ping" followed by the application id: for id "123" the key
            // is "ping123" and the path is "123/activities".
            10 -> {
                val context = target as Context
                val applicationId = argument as String
                val installPublisher = InstallPublisher.INSTANCE
                try {
                    val identifiersDefault = com.facebook.internal.a_2.f
                    val attributionIdentifiers = com.facebook.internal.a_2.a_3.a(context)
                    val sharedPreferences =
                        context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                    val pingKey = "ping$applicationId"
                    // A stored value of 0, which is also the default when the key is absent, means
                    // no ping has been recorded yet.
                    val lastPings = sharedPreferences.getLong(pingKey, 0L)
                    val publishParams: JSONObject = try {
                        val typeNames = ActivityPayloads.typeNames
                        ActivityPayloads.build(
                            ActivityPayloads.ActivityType.MOBILE_INSTALL_EVENT,
                            attributionIdentifiers,
                            com.facebook.appevents.i_2.a_2.a(context),
                            InstallPublisher.trackingFlag(context),
                            context
                        )
                    } catch (e: JSONException) {
                        // A payload that cannot be built becomes an SdkException. The outer catch
                        // then logs it, so this branch never throws to the caller.
                        throw SdkException("An error occurred while publishing install.", e)
                    }
                    val publishUrl = String.format("%s/activities", applicationId)
                    val requestTag = GraphRequest.j
                    val graphRequest: GraphRequest = GraphRequest.c_2.h(null, publishUrl, publishParams, null)
                    // Because && short-circuits, c() is invoked on the request only when no
                    // earlier ping is stored. The time is saved only when that result's c field is
                    // null.
                    if (lastPings == 0L && graphRequest.c().c == null) {
                        val editor = sharedPreferences.edit()
                        editor.putLong(pingKey, System.currentTimeMillis())
                        // apply() queues the write asynchronously, so a read on another thread
                        // right after this may still see 0.
                        editor.apply()
                    }
                } catch (e: Exception) {
                    // Every exception from this branch, including the SdkException above, is
                    // logged under the "Facebook-publish" tag and then dropped.
                    com.facebook.internal.v_2.v("Facebook-publish", e)
                }
            }

            11 -> {
                val callback = target as Flow.Callback
                val host = argument as FlowHost
                val requestCode = FlowHost.requestCode
                // The callback must also be a Flow.ResultCallback, otherwise this cast throws
                // ClassCastException before onResult runs.
                val resultCallback = callback as Flow.ResultCallback
                val flow = host.flow
                resultCallback.onResult()
            }
            12 -> flushAppEvent()
            13 -> persistAppEvents()
            14 -> {
                val key = target as String
                val value = argument as String
                val store = com.facebook.appevents.s_2.a
                // When the s_2.c flag is false, s_2.a.a() runs before the preferences are written.
                if (!com.facebook.appevents.s_2.c.get()) {
                    com.facebook.appevents.s_2.a.a()
                }
                val preferences = com.facebook.appevents.s_2.b
                // apply() writes asynchronously and replaces any earlier value under the same key.
                preferences.edit().putString(key, value).apply()
            }
            15 -> {
                val applicationId = target as String
                val event = argument as com.facebook.appevents.c_2
                val eventNames = EventRules.names
                val sender = EventSender.INSTANCE
                // The single event is wrapped in a one-element list, because send takes a list of
                // events.
                val events = ListFactory.listOf(event)
                val eventType = EventSender.EventType.CUSTOM_APP_EVENTS
                // Sent as the custom app events type under the given application id.
                EventSender.send(eventType, applicationId, events)
            }

            16 -> {
                val callback = target as com.facebook.internal.j_2.b_2
                val registry = com.facebook.internal.j_2.a
                // onSuccess is called with no arguments.
                callback.onSuccess()
            }

            17 -> {
                val jobService: JobService = target as JobInfoSchedulerService
                val parameters = argument as JobParameters?
                val schedulerValue = JobInfoSchedulerService.c
                // Passing false to jobFinished tells the scheduler that the job is done and does
                // not need to be rescheduled.
                jobService.jobFinished(parameters, false)
            }

            18 -> audioDisabled(
                target as AudioRendererEventListener.EventDispatcher?,
                argument as DecoderCounters?
            )

            19 -> drmKeysLoaded(
                target as DrmSessionEventListener.EventDispatcher?,
                argument as DrmSessionEventListener?
            )

            // Reads the observer's current network type when the task runs and hands it to the
            // listener. The listener gets the latest value, not one captured at construction.
            20 -> (argument as NetworkTypeObserver.Listener).onNetworkTypeChanged((target as NetworkTypeObserver).getNetworkType())

            21 -> videoEnabled(
                target as VideoRendererEventListener.EventDispatcher?,
                argument as DecoderCounters?
            )

            // Calls the view's onSurfaceTextureAvailable through reflection with setAccessible.
            // The method is looked up on every run, and any exception it throws arrives wrapped in
            // InvocationTargetException.
            22 -> SphericalGLSurfaceView::class.java.getDeclaredMethod("onSurfaceTextureAvailable", SurfaceTexture::class.java).apply { isAccessible = true }.invoke(target as SphericalGLSurfaceView, argument as SurfaceTexture?)

            23 -> {
                val task = target as Runnable?
                val completer = argument as PendingTask.Completion?
                try {
                    // If the task succeeds, the owner completes with null. If it throws an
                    // Exception, the owner fails with it. Errors are not caught and propagate to
                    // the caller.
                    task!!.run()
                    (completer as PendingTask.Handle).owner.complete(null)
                } catch (t: Exception) {
                    (completer as PendingTask.Handle).owner.fail(t)
                }
            }

            // The InMobi controller branches from here to the end forward both slots unchanged to
            // static helpers. The last branch also handles any kind not listed above.
            24 -> com.inmobi.ads.controllers.a_2.a(target as com.inmobi.ads.controllers.a_2?, argument as sb_2?)

            25 -> com.inmobi.ads.controllers.b_2.a(target as com.inmobi.ads.controllers.b_2?, argument as AdMetaInfo?)

            26 -> com.inmobi.ads.controllers.d_2.A(target as com.inmobi.ads.controllers.d_2?, argument as AdMetaInfo?)

            27 -> com.inmobi.ads.controllers.e_2.t(target as com.inmobi.ads.controllers.e_2?, argument as Map<*, *>?)

            28 -> com.inmobi.ads.controllers.e_2.o(target as com.inmobi.ads.controllers.e_2?, argument as AdMetaInfo?)

            else -> com.inmobi.ads.controllers.e_2.r(
                target as com.inmobi.ads.controllers.e_2?,
                argument as InMobiAdRequestStatus?
            )
        }
    }
}
