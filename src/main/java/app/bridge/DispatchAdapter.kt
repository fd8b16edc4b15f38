package app.bridge

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import androidx.media3.common.DrmInitData
import androidx.media3.common.Metadata
import androidx.media3.common.d_2
import androidx.media3.common.e_2
import androidx.media3.common.g_2
import androidx.media3.common.h_2
import androidx.media3.common.j_2
import androidx.media3.common.MediaItem
import androidx.media3.common.k_2
import androidx.media3.common.o_2
import androidx.media3.common.p_2
import androidx.media3.common.s_2
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.common.text.Cue
import app.common.ListenerRegistry
import app.dispatch.PlaybackError
import androidx.media3.exoplayer.ExoTimeoutException
import androidx.media3.exoplayer.drm.DrmSessionManager
import app.extract.Extractor
import app.extract.ExtractorSource
import app.formats.FormatExtractor
import androidx.media3.exoplayer.source.TrackGroupArray
import app.validation.ListCheck
import app.validation.ValueCheck
import com.applovin.exoplayer2.ab_2
import com.applovin.exoplayer2.an_2
import com.applovin.exoplayer2.ba_2
import com.applovin.exoplayer2.h.ad_2
import com.google.common.collect.y0_2
import java.util.Objects

/** Shared implementation of several callbacks; [mode] selects the behaviour. */
class DispatchAdapter(@JvmField val mode: Int) :
    ValueCheck,
    ListCheck,
    com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>,
    d_2.a_2,
    ListenerRegistry.Event,
    com.applovin.exoplayer2.e.l_2,
    ListenerRegistry.FinishedEvent,
    ExtractorSource,
    DrmSessionManager.DrmSessionReference {
    /**
     * The mode picks the rule and the cast. Long modes accept zero and above, String modes need at
     * least one character, and Double modes need a value within 0.0 to 1.0 inclusive. A value of
     * another type than the mode expects throws ClassCastException.
     */
    override fun check(value: Any?): Boolean {
        return when (mode) {
            0 -> (value as Long) >= 0L
            5 -> {
                val longValue = value as Long
                val duration = TimingModel.defaultDuration
                longValue >= 0L
            }
            7 -> {
                val text = value as String
                val schema = ContainerModel.schema
                text.length >= 1
            }
            8 -> {
                val longValue = value as Long
                val schema = ContainerModel.schema
                longValue >= 0L
            }
            13 -> {
                val text = value as String
                val schema = TextModel.schema
                text.length >= 1
            }
            17 -> {
                val doubleValue = value as Double
                val schema = TextModel.schema
                // Both bounds are inclusive, so 0.0 and 1.0 pass. NaN is rejected.
                doubleValue >= 0.0 && doubleValue <= 1.0
            }
            18 -> {
                val longValue = value as Long
                val schema = TextModel.schema
                longValue >= 0L
            }
            21 -> {
                val longValue = value as Long
                val adapter = TimerModel.adapter
                longValue >= 0L
            }
            22 -> {
                val longValue = value as Long
                val adapter = TimerModel.adapter
                longValue >= 0L
            }
            24 -> {
                val text = value as String
                val adapter = InputModel.adapter
                text.length >= 1
            }
            else -> {
                val doubleValue = value as Double
                val schema = RangeModel.schema
                // Any mode not listed above lands here and is treated as a Double. NaN fails both
                // comparisons and is rejected.
                doubleValue >= 0.0 && doubleValue <= 1.0
            }
        }
    }

    override fun onFinished(listener: Any?, flags: g_2) {
        val eventListener = listener as AnalyticsListener?
    }

    /**
     * Every mode takes the same call. Instances differ only in the adapter passed as the first
     * argument.
     */
    override fun a(uri: Uri, map: Map<*, *>): Array<com.applovin.exoplayer2.e.h_2> {
        return when (mode) {
            21 -> com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
            22 -> com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
            23 -> com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
            24 -> com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
            else -> com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
        }

    }

    /**
     * Each listed mode returns its own extractor set. Any other mode gets the last one.
     */
    override fun createExtractors_2(): Array<com.applovin.exoplayer2.e.h_2> {
        return when (mode) {
            21 -> com.applovin.exoplayer2.e.a.a_2.e()
            22 -> com.applovin.exoplayer2.e.e.d_2.i()
            23 -> com.applovin.exoplayer2.e.g.e_2.e()
            24 -> com.applovin.exoplayer2.e.i.a_2.b()
            else -> com.applovin.exoplayer2.e.i.w_2.b()
        }

    }

    /**
     * Only modes 18, 19, 20, 26, 27 and 28 have their own reader. Every other mode uses the last
     * one.
     */
    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        return when (mode) {
            18 -> ab_2.c_2.b(bundle)
            19 -> an_2.a_2.b(bundle)
            20 -> ba_2.b(bundle)
            26 -> com.applovin.exoplayer2.h.a.a_2.b(bundle)
            27 -> ad_2.b(bundle)
            28 -> com.applovin.exoplayer2.i.a_2.b(bundle)
            else -> com.applovin.exoplayer2.j.i_2.b(bundle)
        }
    }

    /**
     * Each call builds a fresh cause and error, so listeners never share one error instance.
     */
    override fun invoke(listener: Any) {
        val it = listener as o_2.c_2
        val cause = ExoTimeoutException(1)
        it.T(PlaybackError(2, cause, 1003))
    }

    /**
     * The mode selects which type is rebuilt. Every mode not matched below, including unknown
     * ones, is read as a track group set.
     */
    override fun fromBundle(bundle: Bundle): Any {
        when (mode) {
            1 -> {
                // Absent int keys read as -1. An absent byte array stays null.
                return e_2.fromBundle(bundle)
            }

            2 -> {
                // Initialization data is read from indexed keys.
                // Reading stops at the first missing index, so keys 0, 1 and 3 give a list of two.
                // A missing index 0 gives an empty list.
                return h_2.fromBundle(bundle)
            }

            3 -> {
                // requireNonNull throws NullPointerException when the Uri key is missing.
                return MediaItem.AdsConfiguration.fromBundle(bundle)
            }

            4 -> {
                // Both nested configurations are optional and become null when their bundles are
                // absent.
                // The Uri is mandatory and a missing one throws NullPointerException.
                return MediaItem.LocalConfiguration.fromBundle(bundle)
            }

            5 -> {
                // getInt returns 0 for an absent key, so containsKey is checked first. A missing
                // artwork type then stays null instead of becoming 0.
                // The array is cloned so the result does not share storage with the bundle's byte
                // array.
                // Each containsKey guard leaves the field at the builder's initial value when the
                // key is absent, instead of overwriting it with getInt's 0 or getBoolean's false.
                return k_2.fromBundle(bundle)
            }

            7 -> {
                // A missing type key reads as -1, so a bundle without
                // it throws IllegalArgumentException. Only types 0 to 3 are accepted.
                return p_2.fromBundle(bundle)
            }

            // Absent keys default to index 0, offset 0 and placeholder false.
            8 -> {
                return Timeline.Period.fromBundle(bundle)
            }

            10 -> {
                // Each property is set only when its key is present, so the builder's own defaults
                // survive for everything else.
                // Line and line type are applied only as a pair. If either key is missing, neither
                // is set.
                // Text size and its type are applied only together, like line and line type.
                return Cue.fromBundle(bundle)
            }

            else -> {
                // A missing group list gives an empty TrackGroupArray instead of failing.
                return TrackGroupArray.fromBundle(bundle)
            }
        }
    }

    override fun release() {
    }

    /**
     * All modes apply the same rule: a list needs at least one element, so an empty list is
     * invalid.
     */
    override fun isValid(list: List<*>): Boolean {
        return when (mode) {
            6 -> list.size >= 1
            9 -> {
                val schema = ContainerModel.schema
                list.size >= 1
            }
            11 -> {
                val schema = ContainerModel.schema
                list.size >= 1
            }
            12 -> {
                val schema = TextModel.schema
                list.size >= 1
            }
            14 -> {
                val schema = TextModel.schema
                list.size >= 1
            }
            15 -> {
                val schema = TextModel.schema
                list.size >= 1
            }
            16 -> {
                val schema = TextModel.schema
                list.size >= 1
            }
            26 -> {
                val schema = ListModel.schema
                list.size >= 1
            }
            27 -> {
                val schema = ListModel.schema
                list.size >= 1
            }
            else -> {
                val schema = ListModel.schema
                list.size >= 1
            }
        }
    }

    /**
     * A new single-element array with a new FormatExtractor is built on each call.
     */
    override fun createDefaultExtractors(): Array<Extractor> {
        return arrayOf(FormatExtractor())
    }

    /**
     * The uri and map are ignored. The result is always the default set.
     */
    override fun createExtractors(uri: Uri, map: Map<*, *>): Array<Extractor> {
        return createDefaultExtractors()
    }
}
