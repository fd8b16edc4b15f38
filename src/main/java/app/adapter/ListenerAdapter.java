/*
 * Adapts one target object to many single-method callback interfaces from media, task and ad
 * libraries, so one class can stand in for many small callbacks. Each callback method casts the
 * stored target to the type it expects and either acts on it directly or hands it to a static
 * helper on that type. Where several uses share one interface method, the stored kind picks the
 * branch. The caller must pair each kind with a target of the matching type, because a mismatch
 * only fails at call time with a ClassCastException.
 */
package app.adapter;

import dispatch.ClassInitMarker;

import android.view.Display;

import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.vp9.VpxDecoder;

import analytics.DeferredBreadcrumbSource;

import background.BackgroundJob;

import cache.SettingsCache;
import cache.SettingsContainer;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.util.ApsMraidHandler;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.applovin.exoplayer2.h.s_2;
import com.applovin.exoplayer2.h.u_2;
import com.appodeal.ads.adapters.admob.rewarded_video.UnifiedAdmobRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appsflyer.internal.AFa1cSDK;
import com.appsflyer.internal.AFe1kSDK;
import com.appsflyer.internal.AFe1lSDK;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;
import com.mobilefuse.sdk.vast.VastAdRenderer;
import com.mobilefuse.videoplayer.controller.ExternalFullscreenControlBridge;
import com.my.target.a3_2;
import com.my.target.e7_2;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.l_2;
import com.my.target.m2_2;
import com.my.target.m_2;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.q_2;
import com.my.target.r6_2;

import common.BreadcrumbHandler;
import common.TaskUtils;

import config.BreadcrumbSource;
import config.DisabledBreadcrumbSource;

import deferred.DeferredValue;
import deferred.ValueProvider;

import experiment.ExperimentClient;
import experiment.ExperimentException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;

import nativecrash.NativeComponent;
import nativecrash.NativeComponentProxy;

import tasks.TaskQueue;

import org.json.JSONArray;
import org.json.JSONException;

import remote.RemoteSettings;

import subtitle.CuesDecoder;

import androidx.media3.extractor.text.CuesWithTiming;
import text.SubtitleBuffer;

import util.BillingClientHolder;
import util.Logger;

import video.FrameTimingHelper;

import worker.WorkQueue;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListenerAdapter implements
        androidx.media3.decoder.DecoderOutputBuffer.Owner,
        ListenerSet.Event<Object>,
        BillingClientHolder.Event,
        TaskQueue.Listener,
        FrameTimingHelper.DisplayHelper.Listener,
        Consumer<Object>,
        ApsAsyncUtil.ApsExecutionListener,
        DTBMRAIDCloseButtonListener,
        ApsAsyncUtil.ApsReturnRunnable,
        s_2.a_2,
        OnUserEarnedRewardListener,
        AFe1lSDK,
        WorkQueue.Job,
        com.google.android.exoplayer2.extractor.TimestampConverter,
        RequirementsWatcher.Listener,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        BreadcrumbSource,
        DeferredValue.Handler,
        Continuation,
        ExternalFullscreenControlBridge,
        m2_2.a_2,
        l_2.b_2
{
    // The object every callback acts on; its runtime type must match the cast used by whichever
    // interface method is called.
    public final Object target;
    // Read only by a(q_2, m_2), releaseOutputBuffer, invoke and then; every other method ignores
    // it, and any value not listed in a switch takes that switch's default branch.
    public final int kind;

    public ListenerAdapter(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(q_2 ad, m_2 result) {
        // Kind 27 treats the target as an InstreamAudioAd and the ad as a3_2; kind 28 treats it as
        // a NativeAd with an r6_2 ad; every other kind treats it as a NativeBannerAd, again with
        // an r6_2 ad.
        switch (kind) {
            case 27:
                InstreamAudioAd.a((InstreamAudioAd) target, (a3_2) ad, result);
                break;
            case 28:
                NativeAd.a((NativeAd) target, (r6_2) ad, result);
                break;
            default:
                NativeBannerAd.a((NativeBannerAd) target, (r6_2) ad, result);
                break;
        }
    }

    // Appends each delivered item to the builder held as target; anything other than a
    // CuesWithTiming fails the cast.
    @Override
    public final void accept(Object o) {
        ((ImmutableList.Builder) target).add((CuesWithTiming) o);
    }

    @Override
    public final void enqueue(BreadcrumbHandler handler) {
        DeferredBreadcrumbSource f = (DeferredBreadcrumbSource) target;
        // Locking on the deferred source keeps the disabled-check, the pending add and the forward
        // together against other code that locks the same object.
        synchronized (f) {
            // Items are kept while the source is disabled so they can be handed over later.
            if (f.source instanceof DisabledBreadcrumbSource) {
                f.pending.add(handler);
            }
            // The handler is forwarded in every case, so while the source is disabled it ends up
            // both in pending and with the disabled source.
            f.source.enqueue(handler);
        }
    }

    public final void updateRefreshRate(Display display) {
        FrameTimingHelper helper = (FrameTimingHelper) target;
        if (display != null) {
            // The refresh period in nanoseconds is one second divided by the rate, truncated; at
            // 60 Hz that is 1E9 / 60 = 16666666 ns.
            helper.refreshPeriodNs = (long) (1E09 / (double) display.getRefreshRate());
            // The offset is 80 percent of the period, multiplied before dividing to keep
            // precision: 16666666 * 80 / 100 = 13333332 ns.
            helper.refreshOffsetNs = helper.refreshPeriodNs * 80L / 100L;
            return;
        }
        Logger.warn("Unable to query display refresh rate");
        // This is Long.MIN_VALUE + 1, the same value Media3 uses as C.TIME_UNSET, and it is
        // written to both fields when no display is available.
        helper.refreshPeriodNs = -9223372036854775807L;
        helper.refreshOffsetNs = -9223372036854775807L;
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Returns a random track selection, not an adaptive one, built on a new unseeded Random
        // each call, so the choices differ between runs.
        return new RandomTrackSelection(definition.group, definition.tracks, definition.type, new java.util.Random());
    }

    @Override
    public final s_2 createProgressiveMediaExtractor() {
        // Passes the target to a static factory on u_2.a_2 and returns its result as the
        // extractor.
        return u_2.a_2.b((com.applovin.exoplayer2.e.l_2) target);
    }

    @Override
    public final void releaseOutputBuffer(androidx.media3.decoder.DecoderOutputBuffer outputBuffer) {
        switch (kind) {
            // Kind 0 returns the buffer to a SoftwareDecoder, kind 1 to a VpxDecoder, and every
            // other kind to a CuesDecoder.
            case 0:
                ((SoftwareDecoder) target).recycleOutputBuffer((SimpleDecoderOutputBuffer) outputBuffer);
                break;
            case 1:
                ((VpxDecoder) target).k((VideoDecoderOutputBuffer) outputBuffer);
                break;
            default:
                {
                    CuesDecoder decoder = (CuesDecoder) target;
                    SubtitleBuffer buffer = (CuesDecoder.OutputBuffer) outputBuffer;
                    // Throws NullPointerException for a null decoder before the buffer is touched.
                    decoder.getClass();
                    // The buffer is cleared before it goes back to the free pool, so a later reuse
                    // does not start with old contents.
                    buffer.clear();
                    decoder.freeOutputBuffers.add(buffer);
                }
        }
    }

    @Override
    public final Object execute() {
        ((BackgroundJob) target).runner.process();
        return null;
    }

    @Override
    public final void invoke(Object o) {
        // Kind 3 reports the target as new playback parameters to each listener; every other kind
        // reports it as metadata.
        switch (kind) {
            case 3:
                {
                    int marker = ClassInitMarker.initMarker;
                    ((Player.Listener) o).onPlaybackParametersChanged((PlaybackParameters) target);
                    break;
                }
            default:
                {
                    ((Player.Listener) o).onMetadata((Metadata) target);
                    break;
                }
        }
    }

    @Override
    public final void onExecutionCompleted(ApsResult result, Object registration) {
        Aps.b((ApsInitializationListener) target, result, (AdRegistration) registration);
    }

    @Override
    public final void onFullscreenChangeStarted(boolean fullscreen, Function0 function) {
        VastAdRenderer.d((VastAdRenderer) target, fullscreen, function);
    }

    @Override
    public final void onRemoteConfigUpdateFinished(AFe1kSDK update) {
        AFa1cSDK.g((AFa1cSDK) target, update);
    }

    @Override
    public final void onRequirementsStateChanged(RequirementsWatcher watcher, int notMetRequirements) {
        ((DownloadManager) target).setRequirements(watcher.getRequirements());
    }

    @Override
    public final void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
        // Forwards the earned reward together with the rewarded callback held as target.
        UnifiedAdmobRewarded.j((UnifiedRewardedCallback) target, rewardItem);
    }

    @Override
    public final Object run()
    {
        return ApsAsyncUtil.e(target);
    }

    @Override
    public final Object then(Task task) {
        switch (kind) {
            // Kind 22 only releases the latch, so a thread waiting on it resumes once the task
            // finishes, whatever its outcome; it returns null.
            case 22:
                {
                    CountDownLatch latch = (CountDownLatch) target;
                    ExecutorService executorService = TaskUtils.executor;
                    latch.countDown();
                    break;
                }
            case 23:
                {
                    TaskCompletionSource tcs = (TaskCompletionSource) target;

                    ExecutorService executorService = TaskUtils.executor;
                    // Copies the task's outcome onto the completion source; the try-set calls
                    // leave an already completed source unchanged instead of throwing.
                    if (task.isSuccessful()) {
                        tcs.trySetResult(task.getResult());
                    } else if (task.getException() != null) {
                        tcs.trySetException(task.getException());
                    }
                    break;
                }
            default:
                {
                    RemoteSettings settings = (RemoteSettings) target;
                    // Throws NullPointerException for a null settings target before the task is
                    // read.
                    settings.getClass();
                    boolean z = true;

                    if (task.isSuccessful()) {
                        SettingsCache settingsCache = settings.cacheClient;
                        // The cached task is swapped under the cache's lock for an already
                        // completed task with a null result.
                        synchronized (settingsCache) {
                            settingsCache.cachedTask = Tasks.forResult(null);
                        }

                        // The stored settings are cleared after the lock is released.
                        settingsCache.storage.clear();
                        // A successful task with a null result clears the cache but leaves the
                        // experiments as they are.
                        if (task.getResult() != null) {
                            JSONArray jsonArray = ((SettingsContainer) task.getResult()).experimentsJson;
                            ExperimentClient callback = settings.experiments;
                            // Experiments are only replaced when an experiment client is set.
                            if (callback != null) {
                                try {
                                    // If parsing or replacing fails, the exception is dropped and
                                    // the method still returns true.
                                    callback.replaceAll(RemoteSettings.toExperimentList(jsonArray));
                                } catch (JSONException unused) {
                                } catch (ExperimentException unused) {
                                }
                            }
                        }
                    } else {
                        z = false;
                    }
                    // Returns Boolean true for a successful task and false for a failed one.
                    return z;
                }
        }
        return null;
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        // For binary-search seeking, the target value is the FLAC sample number at the given time,
        // not a time.
        return ((FlacStreamMetadata) target).getSampleNumber(timeUs);
    }

    @Override
    public final void useCustomButtonUpdated() {
        ApsMraidHandler.e((ApsMraidHandler) target);
    }

    @Override
    public final void a(boolean value) {
        e7_2.a((e7_2) target, value);
    }

    @Override
    public final void setResult(ValueProvider provider) {
        NativeComponentProxy proxy = (NativeComponentProxy) this.target;
        // Throws NullPointerException for a null proxy before the provider is asked for its value.
        proxy.getClass();
        NativeComponent component = (NativeComponent) provider.get();
        // The component is fetched at once and replaces whatever the reference held before.
        proxy.componentRef.set(component);
    }
}
