/*
 * Lets one object stand in for many unrelated callback interfaces by holding a target and an
 * integer tag, and forwarding each override to the target after casting it, and usually the
 * arguments, to the types that tag or method expects. The tag only matters in overrides shared by
 * several interfaces, where it picks one cast and call pairing and the else branch takes every
 * other tag. A tag paired with the wrong target type fails with ClassCastException only when the
 * callback fires. A few overrides do their work inline: event-store SQL, grouping cursor rows,
 * download progress and analytics listener wiring.
 */
package androidx.media3.decoder.flac

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.view.Display

import androidx.media3.decoder.DecoderOutputBuffer
import androidx.media3.decoder.SimpleDecoderOutputBuffer
import androidx.media3.decoder.opus.OpusDecoder

import analytics.AnalyticsDeps
import analytics.ConnectorListener

import com.applovin.exoplayer2.c.i_2
import com.applovin.exoplayer2.m.m_2
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.mobilefuse.sdk.MobileFuseBannerAd
import com.mobilefuse.sdk.ad.rendering.ExtendedController
import com.mobilefuse.sdk.internal.AdRefresher
import com.mobilefuse.sdk.mraid.MraidAdRenderer
import com.mobilefuse.sdk.omid.viewtree.ViewTreeInspector
import com.mobilefuse.sdk.vast.VastAdRenderer
import com.my.target.ads.BaseInterstitialAd
import com.my.target.b7_2
import com.my.target.common.MyTargetActivity
import com.my.target.e4_2
import com.my.target.l_2
import com.my.target.m2_2
import com.my.target.nativeads.NativeAd
import com.my.target.nativeads.NativeAppwallAd
import com.my.target.p7_2
import com.my.target.q4_2
import com.my.target.q_2
import com.my.target.r6_2
import com.my.target.u2_2
import com.my.target.u6_2
import com.my.target.va_2
import com.my.target.y6_2
import com.yandex.mobile.ads.impl.cm_2
import com.yandex.mobile.ads.impl.zh_2

import connector.AnalyticsConnector

import deferred.Deferred
import deferred.Provider

import download.DownloadManager
import download.DownloadTask

import eventstore.EventStoreReader
import eventstore.SqlEventStore

import expressions.VariableProvider

import handlers.EventHandler

import io.sentry.IScope
import io.sentry.ScopeCallback

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import listeners.ListenerSet

import logging.ConnectorEventLogger
import logging.HandlerEventReceiver
import logging.TimedEventLogger

import androidx.media3.common.text.CueGroup

import reports.ReportWithFile

import scheduling.WorkInitializer

import sync.SynchronizationGuard

import variables.VariableController

/** Routes each callback to [target], choosing the action by [tag]. */
class TaggedDispatcher(val target: Any, val tag: Int) :
    DecoderOutputBuffer.Owner<DecoderOutputBuffer>,
    ListenerSet.Event,
    com.applovin.exoplayer2.l.p_2.a_2,
    i_2.a_2<i_2>,
    m_2.b_2.a_2,
    SynchronizationGuard.CriticalSection,
    SqlEventStore.Operation,
    CacheWriter.ProgressListener,
    Deferred.DeferredHandler,
    Continuation<Any, Any>,
    AdRefresher.Listener,
    ExtendedController.AdCloseListener,
    ViewTreeInspector.ObstructionsChangeListener,
    cm_2,
    zh_2.a_2,
    l_2.b_2,
    y6_2.c_2,
    q4_2.b_2,
    p7_2.a_2,
    m2_2.a_2,
    va_2.d_2,
    VariableProvider,
    ScopeCallback {

    /**
     * Tag 0 and every other tag both narrow the buffer to a nullable SimpleDecoderOutputBuffer, so
     * a buffer of any other type throws before the target is reached.
     */
    override fun releaseOutputBuffer(
      buffer: DecoderOutputBuffer,
    ) {
        when (tag) {
            0 -> (target as d_2).i(buffer as SimpleDecoderOutputBuffer?)
            else -> (target as OpusDecoder).i(buffer as SimpleDecoderOutputBuffer?)
        }
    }

    override fun onAdClosed() {
        MraidAdRenderer.e(target as MraidAdRenderer)
    }

    /**
     * Returns true only for a successful task, whose result must be a ReportWithFile, and deletes
     * that report's file first. Whether the delete succeeds does not change the return value. A
     * failed task returns false.
     */
    override fun then(task: Task<Any>): Any {
        if (task.isSuccessful) {
            val result = task.result as ReportWithFile
            result.report
            val file = result.reportFile
            if (file.delete()) {
                file.path
            } else {
                file.path
            }
            return true
        } else {
            task.exception
        }
        return false
    }

    override fun invoke(argument: Any?) {
        // Tag 2 expects a CueGroup target and a c_2 argument; any other tag expects the
        // applovin a_2 pairing.
        when (tag) {
            // The argument is cast to a non-null type here, so a null argument fails under tag 2,
            // while the else branch accepts null.
            2 -> {
                val target = target as CueGroup
                val events = argument as androidx.media3.common.o_2.c_2
                events.o(target)
            }
            else -> {
                com.applovin.exoplayer2.a.a_2.p(
                    target as com.applovin.exoplayer2.a.b_2.a_2,
                    argument as com.applovin.exoplayer2.a.b_2?,
                )
            }
        }
    }

    /**
     * Tag 24 forwards to the u2_2 target, and every other tag closes the MyTargetActivity target.
     */
    override fun a() {
        when (tag) {
            24 -> {
                u2_2.a(target as u2_2)
            }
            else -> {
                (target as MyTargetActivity).finish()
            }
        }
    }

    override fun c() {
        (target as q4_2).c()
    }

    /**
     * The input type depends on the tag: tag 9 needs an open SQLiteDatabase, and every other tag
     * needs a Cursor whose rows fill a map. Both paths return null.
     */
    override fun apply(input: Any?): Any? {
        when (tag) {
            9 -> {
                val target = target as SqlEventStore
                val database = input as SQLiteDatabase
                // Dropped-event rows are deleted before the upload time is stamped, and both
                // statements run on the caller's database handle.
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                // The clock reading is written into the SQL text as a plain number, so a time of
                // 5000 yields "SET last_metrics_upload_ms=5000".
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=${target.clock.time}").execute()
                return null
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val target = target as MutableMap<Long, MutableSet<SqlEventStore.Metadata>>
                val cursor = input as Cursor
                // Reads from the cursor's current position to its end. Column 0 is the key and
                // columns 1 and 2 build a Metadata. Rows with ids 7, 7, 9 produce two keys, and
                // key 7 collects both of its rows in one set.
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    target.getOrPut(eventId) { HashSet() }
                        .add(SqlEventStore.Metadata(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }

    /**
     * Yields null both for an unknown variable name and for a variable whose value is null.
     */
    override fun get(variableName: String): Any? {
        return (target as VariableController).findVariable(variableName)?.readValue()
    }

    /**
     * Tag 6 returns what the reader produces. Every other tag schedules each active context the
     * store loads, passing 1 for each, and returns null.
     */
    override fun execute(): Any? {
        when (tag) {
            6 -> {
                return (target as EventStoreReader).read()
            }
            else -> {
                val target = target as WorkInitializer
                for (context in target.store.loadActiveContexts()) {
                    target.scheduler.schedule(context, 1)
                }
                return null
            }
        }
    }

    /**
     * Each tag narrows q to a different type before handing it on: e4_2 for tag 20, r6_2 for tag
     * 21 and b7_2 for any other tag.
     */
    override fun a(q: q_2?, m: com.my.target.m_2?) {
        when (tag) {
            20 -> {
                (target as BaseInterstitialAd).handleResult(q as e4_2?, m)
            }
            21 -> {
                NativeAd.a(target as NativeAd, q as r6_2?, m)
            }
            else -> {
                NativeAppwallAd.a(target as NativeAppwallAd, q as b7_2?, m)
            }
        }
    }

    /**
     * Each call overwrites the reference, so after several scope callbacks it holds the clone from
     * the last one.
     */
    override fun run(result: IScope) {
        @Suppress("UNCHECKED_CAST")
        (target as AtomicReference<Any?>).set(result.clone())
    }

    override fun a(enabled: Boolean) {
        u6_2.a(target as u6_2, enabled)
    }

    /**
     * Does nothing when the task has no listener. Otherwise the listener must be a
     * DownloadManager.ActiveDownload.
     */
    override fun a(contentLength: Long, bytesDownloaded: Long, total: Long) {
        val listener = (target as DownloadTask).listener
        if (listener != null) {
            // An unknown (-1) or zero length gives -1.0 instead of dividing. 250 bytes of 1000
            // gives 250 * 100 / 1000 = 25.0.
            val percent = if (contentLength != -1L && contentLength != 0L) bytesDownloaded * 100.0f / contentLength else -1.0f
            val download = listener as DownloadManager.ActiveDownload
            download.progress.bytesDownloaded = bytesDownloaded
            download.progress.percentDownloaded = percent
            // The handler is only notified when the reported length differs from the stored one,
            // so repeated calls with the same length send nothing.
            if (contentLength != download.contentLength) {
                download.contentLength = contentLength
                val handler = download.handler
                // A length of 5,000,000,000 splits into a high word of 1 and a low word of
                // 705,032,704, and 1 * 4,294,967,296 + 705,032,704 rebuilds it.
                if (handler != null) {
                    // The new content length travels split into its high and low 32 bits.
                    handler.obtainMessage(10, (contentLength shr 32).toInt(), contentLength.toInt(), download).sendToTarget()
                }
            }
        }
    }

    /**
     * Listener registration is tried under "clx" first and falls back to "crash" only when that
     * returns null. If both return null, neither the connector listener nor the target gets a
     * receiver or logger.
     */
    override fun handle(provider: Provider) {
        val target = target as AnalyticsDeps
        val connector = provider.get() as AnalyticsConnector
        val connectorLogger = ConnectorEventLogger(connector)
        val connectorListener = ConnectorListener()
        val handle = connector.registerListener("clx", connectorListener)
        if ((handle ?: connector.registerListener("crash", connectorListener)) != null) {
            val receiver = HandlerEventReceiver()
            val logger = TimedEventLogger(connectorLogger, TimeUnit.MILLISECONDS)
            // Locking on the target makes the pending-handler walk and the four field assignments
            // one step for any other code that locks the same object.
            synchronized(target) {
                val iterator = target.pendingHandlers.iterator()
                // Each pending handler is assigned in turn to the same field, so the receiver ends
                // up with the last one, or none if the list is empty.
                while (iterator.hasNext()) {
                    receiver.handler = iterator.next() as EventHandler
                }
                connectorListener.eventReceiver = receiver
                connectorListener.eventLogger = logger
                target.eventReceiver = receiver
                target.eventLogger = logger
            }
        }
    }

    /**
     * Tag 5 forwards to the m_2 target. Every other tag looks up and opens the private method by
     * reflection on each call, and throws if that method is absent.
     */
    override fun onDefaultDisplayChanged(display: Display?) {
        when (tag) {
            5 -> m_2.a(target as m_2, display)
            else -> VideoFrameReleaseHelper::class.java.getDeclaredMethod("updateDefaultDisplayRefreshRateParams", Display::class.java).apply { isAccessible = true }.invoke(target as VideoFrameReleaseHelper, display)
        }
    }

    override fun releaseOutputBuffer(buffer: i_2?) {
        (target as com.applovin.exoplayer2.i.d_2).a(buffer as com.applovin.exoplayer2.i.k_2?)
    }

    /**
     * Uses the same reflective lookup on every progress callback, so a missing or renamed
     * onProgress fails at run time.
     */
    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        ProgressiveDownloader::class.java.getDeclaredMethod("onProgress", Long::class.java, Long::class.java, Long::class.java).apply { isAccessible = true }.invoke(target as ProgressiveDownloader, requestLength, bytesCached, newBytesCached)
    }

    override fun onChanged(obstructions: List<*>?) {
        VastAdRenderer.f(target as VastAdRenderer, obstructions)
    }

    override fun onAdRefresh() {
        MobileFuseBannerAd.b(target as MobileFuseBannerAd)
    }

    /**
     * The target itself is the exception, and each listener this is applied to receives that same
     * instance.
     */
    override fun accept(listener: Any?) {
        val exception = target as Exception
        (listener as com.monetization.ads.exo.drm.e_2.a_2).c(exception)
    }
}
