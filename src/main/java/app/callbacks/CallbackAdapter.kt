/*
 * Routes callbacks from media playback, ad, billing, messaging and Task APIs into one class. Each
 * instance holds an untyped payload and an integer kind, and each interface method casts the
 * payload, and often its argument, to the type that method expects and forwards the call. Only
 * a(), invoke, then(Task) and a(q_2, m_2) branch on kind to choose a target; the other methods
 * ignore kind and assume a single payload type. The adapter keeps no state beyond these two
 * fields, so a payload of the wrong type for the method called fails with a ClassCastException at
 * the cast.
 */
package app.callbacks

import adconfig.AdConfig

import remote.RemoteSettings

import androidx.core.view.ViewCompat

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputContentInfo

import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.decoder.DecoderOutputBuffer
import androidx.media3.decoder.VideoDecoderOutputBuffer
import androidx.media3.decoder.av1.Gav1Decoder

import billing.BillingCallback
import billing.BillingClientHolder

import bundles.BundleReceiver

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.amazon.device.ads.DTBMRAIDCloseButtonListener
import com.appodeal.ads.services.adjust.AdjustService
import com.appodeal.ads.unified.UnifiedNativeCallback
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.d0_2
import com.google.firebase.messaging.y_2
import com.monetization.ads.exo.scheduler.Requirements
import com.my.target.l4_2
import com.my.target.l_2
import com.my.target.m2_2
import com.my.target.m_2
import com.my.target.nativeads.NativeBannerAd
import com.my.target.o9_2
import com.my.target.q_2
import com.my.target.r4_2
import com.my.target.r6_2
import com.my.target.r9_2
import com.my.target.u0_2
import com.my.target.u6_2
import com.my.target.v0_2
import com.my.target.v_2
import com.my.target.w5_2
import com.my.target.x6_2
import com.my.target.z0_2
import com.yandex.mobile.ads.impl.r31

import content.ReceivedContent

import continuations.TaskContinuationAdapter

import downloads.DownloadCoordinator

import errors.ErrorDispatcher

import events.ListenerRegistry

import functional.ValueConsumer

import java.io.IOException
import java.util.concurrent.ExecutorService

import relay.BundleRelay

import tasks.TaskUtils

import updates.UpdateDto
import updates.UpdateFeed
import updates.UpdateStore

/**
 * Shared callback implementation; [kind] selects which wrapped [payload] a call is forwarded to.
 */
class CallbackAdapter(
    @JvmField val payload: Any,
    @JvmField val kind: Int,
) :
    CommitContentListener, DecoderOutputBuffer.Owner<DecoderOutputBuffer>, ListenerRegistry.Event,
    BillingClientHolder.Listener, BillingCallback, DTBMRAIDCloseButtonListener,
    com.applovin.exoplayer2.c.i_2.a_2<com.applovin.exoplayer2.c.i_2>, NativeAd.OnNativeAdLoadedListener,
    OnAttributionChangedListener, ListenerSet.Event<Any?>, ValueConsumer, BundleReceiver,
    Continuation<Any?, Any?>, OnSuccessListener<Any?>, SuccessContinuation<Any?, Any?>, r31.b_2,
    z0_2.a_2, l_2.b_2, com.my.target.d_2.a_2, m2_2.a_2, u0_2.a_2, w5_2.b_2.a_2, v_2.a_2,
    UpdateFeed.ItemsSource, UpdateStore.Listener, UpdateDto.Callback {

    /**
     * Kind 24 calls a() on the payload and kind 25 passes it to the static w5_2.g; every other
     * kind calls b(), so those kinds must carry an x6_2 payload.
     */
    override fun a() {
        when (kind) {
            24   -> (payload as v0_2).a()
            25   -> w5_2.g(payload as w5_2)
            else -> (payload as x6_2).b()
        }
    }

    /**
     * The roles are the reverse of a usual consumer: the payload is the fixed Exception, and the
     * consumed value p is the ErrorDispatcher listener that receives it, so one adapter can
     * deliver the same error to each listener it is handed.
     */
    override fun accept(p: Any?) {
        val error = payload as Exception
        (p as ErrorDispatcher.Listener).onError(error)
    }

    /**
     * Passes the bundle unchanged to the receiver held by the BundleRelay payload.
     */
    override fun onBundle(bundle: Bundle) {
        (payload as BundleRelay).receiver.onBundle(bundle)
    }

    /**
     * Returns the payload reference itself, so the caller gets the same list object this adapter
     * holds.
     */
    override fun list(): List<*> {
        val list = payload as List<*>
        return list
    }

    /**
     * Forwards to k() on the l4_2 payload and takes no arguments from the caller.
     */
    override fun d() {
        (payload as l4_2).k()
    }

    /**
     * Hands content committed by an input method to the view's receive-content pipeline. It may
     * first request URI read permission, then builds a ReceivedContent from the committed URI. It
     * returns true only when performReceiveContent returns null, which means no part of the
     * content was left unhandled.
     */
    override fun commitContent(
        contentInfo: InputContentInfoWrapper,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        val root = payload as View
        var opts = opts
        val sdk = Build.VERSION.SDK_INT
        // Flag 1 asks for read permission on the content URI
        if (sdk >= 25 && flags and 1 != 0) {
            // If requesting permission throws, the commit is refused with false before any content
            // is built.
            try {
                contentInfo.impl.requestPermission()
            } catch (e: Exception) {
                return false
            }
            val info = contentInfo.impl.getInputContentInfo() as InputContentInfo
            // The extras go into a new Bundle, so the caller's opts is not modified; a null opts
            // starts from an empty bundle.
            opts = if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                info,
            )
        }
        // API 31 and later use Api31Builder and earlier releases use LegacyBuilder. Both wrap the
        // same single-item ClipData built from the content description and URI.
        val builder = if (sdk >= 31) {
            ReceivedContent.Api31Builder(
                ClipData(
                    contentInfo.impl.description,
                    ClipData.Item(contentInfo.impl.getContentUri()),
                ),
                2,
            )
        } else {
            ReceivedContent.LegacyBuilder(
                ClipData(
                    contentInfo.impl.description,
                    ClipData.Item(contentInfo.impl.getContentUri()),
                ),
                2,
            )
        }
        builder.setLinkUri(contentInfo.impl.getLinkUri())
        builder.setExtras(opts)
        return ViewCompat.performReceiveContent(root, builder.build()) == null
    }

    override fun invoke(p: Any) {
        // Kinds 3 and 4 forward to an o_2.c_2 listener. Every other kind goes to
        // DefaultAnalyticsCollector.H, private there; this calls onPlayerReleased instead.
        when (kind) {
            // Kind 3 reads availableCommands from the Player payload at dispatch time, so each
            // listener sees the commands current when invoke runs.
            3    -> {
                val dao = payload as Player
                (p as Player.Listener).onAvailableCommandsChanged(dao.availableCommands)
            }
            4    -> {
                val value = payload as VideoSize
                (p as Player.Listener).onVideoSizeChanged(value)
            }
            else -> (p as AnalyticsListener).onPlayerReleased(payload as AnalyticsListener.EventTime)
        }
    }

    /**
     * A null attribution is ignored, and the awaiter is not released. Otherwise the service
     * receives the attribution first, and only after that is its awaiter released.
     */
    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        val service = payload as AdjustService
        if (attribution != null) {
            service.a(attribution)
            service.a_6.releaseAwaiter()
        }
    }

    /**
     * Passes the loaded ad, together with the UnifiedNativeCallback payload, to a static helper.
     */
    override fun onNativeAdLoaded(ad: NativeAd) {
        com.appodeal.ads.adapters.admobmediation.native_ad.a_2.`createLoadListener$lambda$0`(
            payload as UnifiedNativeCallback,
            ad,
        )
    }

    override fun onSuccess(data: Any?) {
        val svc  = payload as FirebaseMessaging
        val ttl  = data as d0_2
        val store: y_2 = FirebaseMessaging.n
        // Acts only when svc.e() is true and ttl.h.a() is non-null. It reads the field g while
        // holding ttl's lock, then calls g(0L) outside the lock only if that value was false.
        if (svc.e() && ttl.h.a() != null) {
            val scheduled = synchronized(ttl) { ttl.g }
            if (!scheduled) {
                ttl.g(0L)
            }
        }
    }

    /**
     * Casts the buffer to k_2 and passes it, with the c_2 payload, to the static c_2.a.
     */
    override fun releaseOutputBuffer(buffer: com.applovin.exoplayer2.c.i_2) {
        com.applovin.exoplayer2.i.c_2.a(
            payload as com.applovin.exoplayer2.i.c_2,
            buffer as com.applovin.exoplayer2.i.k_2,
        )
    }

    override fun then(task: Task<Any?>): Any? {
        // Kind 14 copies the finished task's outcome into the TaskCompletionSource payload. trySet
        // leaves an already completed source untouched. A failed task with no exception, such as a
        // cancelled one, leaves the source incomplete, and the continuation itself returns null.
        if (kind == 14) {
            val source = payload as TaskCompletionSource<Any?>
            val executor: ExecutorService = TaskUtils.executor
            if (task.isSuccessful) {
                source.trySetResult(task.result)
            } else if (task.exception != null) {
                source.trySetException(task.exception!!)
            }
            return null
        } else {
            // getResult(IOException) rethrows a failed task's IOException as is; any other failure
            // surfaces as a RuntimeExecutionException.
            val res = task.getResult(IOException::class.java) as Bundle?
            if (res != null) {
                // The keys are checked in a fixed order: registration_id wins over unregistered,
                // which wins over error. Example: a bundle holding only error=RST throws
                // IOException("INSTANCE_ID_RESET"), and any other error text becomes the exception
                // message.
                val id = res.getString("registration_id")
                if (id != null) return id
                val unreg = res.getString("unregistered")
                if (unreg != null) return unreg
                val err = res.getString("error")
                if ("RST" == err) throw IOException("INSTANCE_ID_RESET")
                if (err != null) throw IOException(err)
                res.toString()
                Throwable()
                // A bundle with none of the three keys ends in SERVICE_NOT_AVAILABLE, the same
                // outcome as a null bundle.
                throw IOException("SERVICE_NOT_AVAILABLE")
            } else throw IOException("SERVICE_NOT_AVAILABLE")
        }
    }

    /**
     * Passes the ApsInterstitialActivity payload to its static a().
     */
    override fun useCustomButtonUpdated() {
        ApsInterstitialActivity.a(payload as ApsInterstitialActivity)
    }

    override fun a(context: Context) {
        r4_2.a(payload as r4_2, context)
    }

    /**
     * The buffer is cast to VideoDecoderOutputBuffer before it goes to k on the Gav1Decoder
     * payload, so any other buffer type fails at the cast.
     */
    override fun releaseOutputBuffer(outputBuffer: DecoderOutputBuffer) {
        (payload as Gav1Decoder).k(
            outputBuffer as VideoDecoderOutputBuffer,
        )
    }

    /**
     * Kind 20 sends the pair to NativeBannerAd with ad cast to r6_2; any other kind sends it to
     * o9_2 with ad cast to r9_2.
     */
    override fun a(ad: q_2, adData: m_2) {
        when (kind) {
            20   -> NativeBannerAd.a(payload as NativeBannerAd, ad as r6_2, adData)
            else -> o9_2.a(payload as o9_2, ad as r9_2, adData)
        }
    }

    /**
     * Passes the flag, with the u6_2 payload, to the static u6_2.c.
     */
    override fun a(flag: Boolean) {
        u6_2.c(payload as u6_2, flag)
    }

    override fun a(r: r31, reason: Int) {
        val dispatcher = payload as DownloadCoordinator
        val requirements: Requirements = DownloadCoordinator.defaultRequirements

        // Only a change of reason is recorded: the new value is stored, pendingMessages is
        // incremented and message 2, carrying the reason as arg1, is posted. Example: with a
        // stored state of 1, reason 3 posts one message, and a second call with 3 posts none.
        if (dispatcher.requirementsState != reason) {
            dispatcher.requirementsState = reason
            dispatcher.pendingMessages++
            dispatcher.handler.obtainMessage(
                2,
                reason,
                0
            ).sendToTarget()
        }

        // refreshWaitingState runs on every call, whether or not the reason changed.
        val waiting = dispatcher.refreshWaitingState()
        val listeners = dispatcher.listeners
        for (listener in listeners) {
            listener.javaClass
        }
        if (waiting) {
            for (listener in listeners) {
                listener.javaClass
            }
        }
    }

    /**
     * The argument is ignored. Both stores start loading at once, and whenAllComplete finishes
     * when both loads are done, even if either one fails. The continuation then runs on the
     * manager's executor with both tasks.
     */
    override fun then(t: Any?): Task<Any?> {
        val mgr = payload as RemoteSettings
        val t1: Task<AdConfig> = mgr.primaryStore.load()
        val t2: Task<AdConfig> = mgr.secondaryStore.load()

        return Tasks
            .whenAllComplete(t1, t2)
            .continueWithTask(mgr.executor, TaskContinuationAdapter(mgr, t1, t2, 8))
    }
}
