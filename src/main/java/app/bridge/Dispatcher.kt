/*
 * Gathers many unrelated single-method callbacks into one class, where the integer kind fixed at
 * construction picks the branch each override runs. Each method reads kind on its own, so one
 * number can mean different things in different methods: kind 27 parses a whole JSON object in
 * parse but picks an extractor array in createExtractors_2. Most overrides simply delegate to
 * library factories, bundle creators or registrars and keep no state of their own. A kind that no
 * branch matches falls to that method's else case, so an unexpected kind takes the default and
 * does not fail.
 */
package app.bridge

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.JsonReader
import androidx.media3.common.StreamKey
import com.applovin.exoplayer2.ab_2
import com.applovin.exoplayer2.aj_2
import com.applovin.exoplayer2.an_2
import com.applovin.exoplayer2.ba_2
import com.applovin.exoplayer2.e.i.ac_2
import com.appodeal.ads.adapters.ironsource.IronSourceNetwork
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.ThumbRating
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor
import com.google.android.exoplayer2.extractor.wav.WavExtractor
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.ironsource.mediationsdk.logger.IronSourceLogger
import com.ironsource.mediationsdk.logger.LogListener
import components.Dependencies
import components.InstanceFactory
import concurrency.ExecutorInstance
import crashreport.ReportJson
import eventstore.SqlEventStore
import extract.ExtractorDefaults
import extract.ExtractorProvider
import extract.TrackExtractor
import formats.DefaultTrackExtractor
import monitor.Monitor
import playback.PlaybackListener
import playerutil.ListenerQueue
import androidx.media3.common.util.Consumer
import report.BuildIdInfo
import sdk.SdkCore
import sdk.SdkSettings
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import startup.BackgroundStarter
import androidx.media3.extractor.metadata.id3.Id3Decoder
import text.Strings
import tracking.Tracker
import tracking.TrackerScheduler
import validator.ListValidator
import validator.ValueValidator
import versioninfo.LibraryVersion
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

/**
 * Shared implementation of many small callbacks; [kind] selects which behaviour each callback runs.
 */
class Dispatcher(@JvmField val kind: Int) : ValueValidator<Any>, ListValidator<Any>, ListenerQueue.Event<Any>,
    LogListener, com.appodeal.ads.segments.b_2, com.facebook.internal.e_2.a_2, SqlEventStore.Transform<Any, Any?>,
    Bundleable.Creator<Bundleable>, ListenerSet.IterationFinishedEvent<Any>, ExtractorsFactory, ChunkExtractor.Factory,
    HlsPlaylistTracker.Factory, CacheKeyFactory, LibraryVersion.Source,
    ReportJson.ObjectParser<Any?>, InstanceFactory<Any>,
    ExtractorProvider, Consumer<Any>, ExtractorDefaults.ExtensionLoader.ConstructorSupplier,
    Id3Decoder.FramePredicate, com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>,
    com.applovin.exoplayer2.l.h_2<Any>, com.applovin.exoplayer2.e.l_2 {

    /**
     * The events argument is dropped, so only kind is kept and the instance acts exactly like one
     * built with kind alone.
     */
    constructor(events: PlaybackListener.EventInfo?, kind: Int) : this(kind)

    /**
     * Passes this instance itself to b0_2.a, so that call can reach the extractor-creating methods
     * defined here.
     */
    override fun a(uri: Uri?, map: Map<*, *>?): Array<com.applovin.exoplayer2.e.h_2> =
        com.applovin.exoplayer2.e.b0_2.a(this, uri, map)

    /**
     * Throws ClassCastException for anything that is not a d_2.a_2 instance.
     */
    override fun accept(value: Any) {
        (value as com.applovin.exoplayer2.d.g_2.a_2).b()
    }

    /**
     * Both branches read the cursor without closing it, so the caller keeps ownership of it.
     */
    override fun apply(value: Any): Any? {
        val cursor = value as Cursor
        return when (kind) {
            // Only checks whether any row exists. The else branch instead advances one row and
            // returns its first column as a Long, or null when no row is left; for example, an
            // empty cursor gives null.
            8 -> cursor.count > 0
            else -> if (!cursor.moveToNext()) null else cursor.getLong(0)
        }
    }

    /**
     * Kind 1 returns the negation of d_2.c, and every other kind runs the divisibility test below.
     */
    override fun b(filter: com.appodeal.ads.segments.f_2, value: Any): Boolean = when (kind) {
        1 -> !com.google.android.play.core.appupdate.d_2.c(filter, value)
        else -> {
            // Any type other than 7 or 5 yields false. For example, type 5 with value 10 and
            // operand 4 gives a remainder of 2, so the result is false, while operand 5 gives
            // true.
            val type = filter.d
            // Matches when the value divides evenly by the filter's operand (float for type 7, int for type 5).
            !(if (type == 7) (value as Float) % (filter.c as Float) != 0.0f
            else type != 5 || (value as Int) % (filter.c as Int) != 0)
        }
    }

    /**
     * Ignores kind, so every instance builds the same key for a given DataSpec.
     */
    override fun buildCacheKey(spec: DataSpec): String =
        com.google.android.exoplayer2.upstream.cache.a_2.a(spec)

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any? = when (kind) {
        // Kinds 27 and 28 share this reader contract but return different shapes: kind 28 always
        // yields a BuildIdInfo or throws, and any other kind uses parseValue.
        27 -> ReportJson.parseObject(reader)
        28 -> {
            reader.beginObject()
            var arch: String? = null
            var libraryName: String? = null
            var buildId: String? = null
            while (reader.hasNext()) {
                // Unknown keys are skipped, so extra fields in the object are tolerated. A
                // repeated key keeps its last value.
                when (reader.nextName()) {
                    "libraryName" -> libraryName = reader.nextString() ?: throw NullPointerException("Null libraryName")
                    "arch" -> arch = reader.nextString() ?: throw NullPointerException("Null arch")
                    "buildId" -> buildId = reader.nextString() ?: throw NullPointerException("Null buildId")
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Collects every missing name before failing, so one message lists them all. For
            // example, an object with only libraryName fails with "Missing required properties:
            // arch buildId".
            var missing = if (arch == null) " arch" else ""
            if (libraryName == null) {
                missing = missing + " libraryName"
            }
            if (buildId == null) {
                missing = Strings.concat(missing, " buildId")
            }
            if (missing.isNotEmpty()) {
                throw IllegalStateException("Missing required properties:" + missing)
            }
            BuildIdInfo(arch, libraryName, buildId)
        }
        else -> ReportJson.parseValue(reader)
    }

    /**
     * Kinds 27 and 28 pick their own extractor arrays, and every other kind uses ac_2.e.
     */
    override fun createExtractors_2(): Array<com.applovin.exoplayer2.e.h_2> = when (kind) {
        27 -> com.applovin.exoplayer2.e.f.d_2.e()
        28 -> com.applovin.exoplayer2.e.g.g_2.g()
        else -> ac_2.e()
    }

    /**
     * Ignores kind and always hands the arguments unchanged to BundledChunkExtractor.FACTORY.
     */
    override fun createProgressiveMediaExtractor(
        trackType: Int,
        format: Format,
        flag: Boolean,
        list: List<Format>,
        extractorOutput: TrackOutput?,
        playerId: PlayerId
    ): ChunkExtractor? = BundledChunkExtractor.FACTORY.createProgressiveMediaExtractor(trackType, format, flag, list, extractorOutput, playerId)

    /**
     * Returns a new tracker on each call, built only from the three given factories and policy.
     */
    override fun createTracker(
        dataSourceFactory: HlsDataSourceFactory,
        loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
        playlistParserFactory: HlsPlaylistParserFactory
    ): HlsPlaylistTracker = DefaultHlsPlaylistTracker(dataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory)

    /**
     * Calls the static isAvailable method reflectively. Comparing with true treats a null or
     * non-Boolean result as unavailable, so the method returns null rather than failing.
     */
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    override fun loadConstructor(): Constructor<*>? =
        if (true == androidx.media3.decoder.flac.g_2::class.java.getMethod("isAvailable").invoke(null))
            /**
             * asSubclass throws ClassCastException if f_2 is not a TrackExtractor. The returned
             * constructor takes a single primitive int.
             */
            androidx.media3.decoder.flac.f_2::class.java.asSubclass(TrackExtractor::class.java)
                .getConstructor(Int::class.javaPrimitiveType)
        else null

    /**
     * Builds a fresh one-element array on every call, so callers never share extractor instances.
     */
    fun newExtractors(): Array<TrackExtractor> = arrayOf(DefaultTrackExtractor())

    /**
     * Returns false for every frame, whatever the version or id bytes are.
     */
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean = false

    override fun read(context: Context): String {
        // The platform returns null when no installer is recorded, and that case yields an empty
        // string instead of calling the registrar.
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }

    /**
     * Kinds 21 to 24 each have their own creator, and any other kind uses ba_2.a_2.
     */
    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 = when (kind) {
        21 -> ab_2.e_2.b(bundle)
        22 -> aj_2.c(bundle)
        23 -> an_2.e_2.b(bundle)
        24 -> com.applovin.exoplayer2.b.d_2.b(bundle)
        else -> ba_2.a_2.b(bundle)
    }

    override fun validate(value: Any): Boolean = when (kind) {
        // Strings pass when they are non-empty, Doubles when strictly positive, and Longs when
        // zero or above. The cast throws ClassCastException if the value's type does not match
        // what the kind expects.
        0, 1, 2, 3, 8, 9, 10, 12, 13, 14, 15 -> (value as String).length >= 1
        21 -> (value as Double) > 0.0
        else -> (value as Long) >= 0L
    }

    /**
     * A false argument does nothing for every kind, and kind 3 ignores true as well.
     */
    override fun h(enabled: Boolean) {
        when (kind) {
            3 -> {}
            4 -> if (enabled) {
                try {
                    SdkCore.executor().execute(com.facebook.appevents.f_2(2))
                } catch (e: Exception) {
                    // An exception while submitting the task is passed here with
                    // BackgroundStarter.tag and is not rethrown.
                    com.facebook.internal.v_2.v(BackgroundStarter.tag, e)
                }
            }
            5 -> if (enabled) {
                // The flag is set before start is called, so the enabled state is already true
                // when start runs.
                Monitor.enabled.set(true)
                Monitor.start()
            }
            else -> if (enabled) {
                // Locking on the Tracker class together with getAndSet makes concurrent calls
                // start the schedule only once.
                synchronized(Tracker::class.java) {
                    // Start only once; later calls find the flag already set.
                    if (!Tracker.started.getAndSet(true)) {
                        if (SdkSettings.isEnabled()) {
                            Tracker.init()
                        }
                        // The schedule starts at once and repeats every 500 ms, even when
                        // SdkSettings disables the init step above.
                        TrackerScheduler.executor.scheduleWithFixedDelay(
                            TrackerScheduler.task, 0L, 500L, TimeUnit.MILLISECONDS
                        )
                    }
                }
            }
        }
    }

    /**
     * Does nothing with the listener or flags for any kind.
     */
    override fun invoke(listener: Any, flags: FlagSet) {
    }

    /**
     * Passes any list with at least one element, without looking at its contents.
     */
    override fun isValid(list: List<Any>): Boolean = list.size >= 1

    /**
     * Forwards tag, message and level unchanged, whatever the kind.
     */
    override fun onLog(tag: IronSourceLogger.IronSourceTag, message: String, level: Int) {
        IronSourceNetwork.b(tag, message, level)
    }

    /**
     * Kind 0 returns one shared instance and ignores the container, while the other kinds build
     * their result from it.
     */
    override fun create(container: Dependencies): Any = when (kind) {
        0 -> ExecutorInstance.INSTANCE
        1 -> TransportRegistrar.a(container)
        2 -> FirebaseInstallationsRegistrar.a(container)
        else -> FirebaseMessagingRegistrar.a(container)
    }

    /**
     * Kinds 17 to 19 pick MP3, MP4 and AC-4, and any other kind gets the WAV extractors.
     */
    override fun createExtractors(): Array<Extractor> = when (kind) {
        17 -> Mp3Extractor.FACTORY.createExtractors()
        18 -> Mp4Extractor.FACTORY.createExtractors()
        19 -> Ac4Extractor.FACTORY.createExtractors()
        else -> WavExtractor.FACTORY.createExtractors()
    }

    /**
     * Kind 15 has no branch of its own, so it and every other unlisted kind decode as
     * AdPlaybackState.
     */
    override fun fromBundle(bundle: Bundle): Bundleable = when (kind) {
        10 -> MediaItem.CREATOR.fromBundle(bundle)
        11 -> PlaybackParameters.CREATOR.fromBundle(bundle)
        12 -> StarRating.CREATOR.fromBundle(bundle)
        13 -> ThumbRating.CREATOR.fromBundle(bundle)
        14 -> Tracks.CREATOR.fromBundle(bundle)
        16 -> AudioAttributes.CREATOR.fromBundle(bundle)
        else -> AdPlaybackState.CREATOR.fromBundle(bundle)
    }

    /**
     * Any kind other than 0 calls onDrmKeysLoaded, and a listener that is not a PlaybackListener
     * throws ClassCastException.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            0 -> (listener as PlaybackListener).onDrmEvent()
            else -> (listener as PlaybackListener).onDrmKeysLoaded()
        }
    }

    /**
     * Passes this instance itself to b_2.a together with the URI and map.
     */
    fun createExtractors_3(uri: Uri?, map: Map<*, *>?): Array<Extractor> =
        com.google.android.exoplayer2.extractor.b_2.a(this, uri, map)

    /**
     * Kind 4 has no branch, so it and every other unlisted kind decode as
     * DefaultTrackSelector.Parameters.
     */
    fun fromBundle_3(bundle: Bundle): Any = when (kind) {
        1 -> {
            androidx.media3.common.HeartRating.fromBundle(bundle)
        }
        2 -> {
            androidx.media3.common.MediaItem.ClippingConfiguration.fromBundle(bundle)
        }
        3 -> StreamKey.fromBundle(bundle)
        5 -> {
            // This form requires type 2. A missing step count defaults to 5.
            // -1.0f is the default when the key is absent, so an absent value selects the
            // single-argument constructor.
            androidx.media3.common.StarRating.fromBundle(bundle)
        }
        6 -> {
            androidx.media3.common.Timeline.Window.fromBundle(bundle)
        }
        else -> DefaultTrackSelector.Parameters.fromBundle(bundle)
    }

    /**
     * Ignores the URI and response headers and always returns newExtractors.
     */
    override fun createExtractors(uri: Uri?, map: Map<*, *>?): Array<TrackExtractor> = newExtractors()
}
