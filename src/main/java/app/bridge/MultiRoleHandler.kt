/*
 * Gives one shared implementation for many callback interfaces, and kind, set once at
 * construction, chooses what each method delegates to. Most methods are a when over kind that
 * forwards to a library or app call and returns its result unchanged. Kinds that match no branch
 * fall to the else branch rather than failing. Extractor requests end in buildExtractors, which
 * builds fresh objects on each call. No fields besides kind are kept, so calls may come in any
 * order.
 */
package app.bridge

import android.net.Uri
import android.os.Bundle
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import app.codecs.CodecUtil
import app.defaults.HashUtil
import androidx.media3.extractor.Extractor
import app.extractors.ExtractorProvider
import app.media.Consumer
import androidx.media3.common.util.TimestampAdjuster
import app.parsing.ListValidator
import app.parsing.Validator
import app.streams.ReaderFactory
import androidx.media3.extractor.ts.TsExtractor
import app.tasks.TaskRunner
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import java.util.regex.Pattern

/** Implements several callback interfaces at once; [kind] selects the behaviour of each call. */
class MultiRoleHandler(val kind: Int) :
    Validator, ListValidator, Bundleable.Creator<Bundleable>,
    Consumer,
    CodecUtil.ScoreProvider, ExtractorProvider, com.applovin.exoplayer2.l.p_2.b_2,
    com.applovin.exoplayer2.l.h_2<Any>, com.applovin.exoplayer2.e.l_2,
    com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>, com.appodeal.ads.segments.b_2,
    com.criteo.publisher.s_2.a_2 {

    /**
     * Kinds 27 and 28 each pick their own construction, and every other kind falls through to the
     * last one.
     */
    override fun a(): Any {
        return when (kind) {
            27 -> com.criteo.publisher.s_2.n1()
            28 -> com.criteo.publisher.e0.c_2()
            else -> com.criteo.publisher.s_2.y1()
        }
    }

    /**
     * The else branch casts unconditionally, so an unexpected kind given a non-matching argument
     * throws ClassCastException instead of being ignored. Kind 12 releases the handle held by the
     * given holder.
     */
    override fun accept(o: Any) {
        when (kind) {
            9 -> (o as HashUtil.Callback).call()
            12 -> (o as TaskRunner.Holder).handle.release()
            else -> (o as com.applovin.exoplayer2.d.g_2.a_2).a()
        }
    }

    /**
     * Kind 25 makes a single check. Other kinds join two checks with ||, so the second runs only
     * when the first returns false.
     */
    override fun b(segment: com.appodeal.ads.segments.f_2, o: Any): Boolean {
        return when (kind) {
            25 -> com.google.android.play.core.appupdate.d_2.t(segment, o)
            else -> com.google.android.play.core.appupdate.d_2.c(segment, o) ||
                com.google.android.play.core.appupdate.d_2.y(segment, o)
        }
    }

    /**
     * New instances are made on every call, so no extractor is shared between callers. The
     * timestamp adjuster starts from 0, the reader factory gets 0 and the default list, and the
     * TsExtractor receives mode 1 and 112800 as its final argument.
     */
    fun buildExtractors(): Array<Extractor> {
        val timeBase = TimestampAdjuster(0L)
        val defaultList = com.google.common.collect.y0_2.g
        val readerFactory = ReaderFactory(0, defaultList)
        return arrayOf<Extractor>(TsExtractor(1, timeBase, readerFactory, 112800))
    }

    /**
     * Kinds 20 and 21 each return their own extractor array, and any other kind uses the last
     * factory.
     */
    override fun createExtractors_2(): Array<com.applovin.exoplayer2.e.h_2> {
        return when (kind) {
            20 -> com.applovin.exoplayer2.e.c.b_2.e()
            21 -> com.applovin.exoplayer2.e.h.c_2.b()
            else -> com.applovin.exoplayer2.e.i.e_2.b()
        }
    }

    /**
     * Kind 23 decodes with its own parser, and every other kind uses the second one.
     */
    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        return when (kind) {
            23 -> com.applovin.exoplayer2.j.c_2.e_2.b(bundle)
            else -> com.applovin.exoplayer2.m.b_2.b(bundle)
        }
    }

    /**
     * Kinds 9, 24, 25 and 27 reject only the empty string. Kind 10 accepts a Long from 0 to 99, so
     * 99 passes and 100 fails. Kinds 15 to 17 and 21, and any other kind, need a Long of 0 or
     * more. A value of the wrong type throws ClassCastException at the cast.
     */
    override fun validate(o: Any): Boolean {
        return when (kind) {
            9 -> {
                val s = o as String
                val defaultCount = LimitedCountTemplate.DEFAULT_COUNT
                s.isNotEmpty()
            }
            10 -> {
                val value = o as Long
                val defaultCount = LimitedCountTemplate.DEFAULT_COUNT
                value >= 0L && value < 100L
            }
            15, 16, 17 -> {
                val value = o as Long
                val defaultDuration = DurationTemplate.DEFAULT_DURATION
                value >= 0L
            }
            21 -> {
                val value = o as Long
                val defaultRatio = RatioTemplate.DEFAULT_RATIO
                value >= 0L
            }
            24 -> {
                val s = o as String
                val defaultEnabled = SwitchTemplate.DEFAULT_ENABLED
                s.isNotEmpty()
            }
            25 -> {
                val s = o as String
                val defaultLabel = SwitchTemplate.Option.DEFAULT_LABEL
                s.isNotEmpty()
            }
            27 -> {
                val s = o as String
                val defaultLabel = TrackPolicy.Entry.DEFAULT_LABEL
                s.isNotEmpty()
            }
            else -> {
                val value = o as Long
                val defaultMode = ModeTemplate.DEFAULT_MODE
                value >= 0L
            }
        }
    }

    /**
     * The score is 1 when the codec name starts with "OMX.google" and 0 otherwise. For example,
     * "OMX.google.aac.decoder" scores 1 and "c2.android.aac.decoder" scores 0. The test is
     * case-sensitive, and kind plays no part in it.
     */
    override fun getScore(o: Any): Int {
        val codecInfo = o as MediaCodecInfo
        val pattern: Pattern = CodecUtil.PATTERN
        return if (codecInfo.name.startsWith("OMX.google")) 1 else 0
    }

    /**
     * Whatever kind is, the argument and flags pass through unchanged after a cast.
     */
    override fun invoke(o: Any, flags: com.applovin.exoplayer2.l.m_2) {
        com.applovin.exoplayer2.a.a_2.i0(o as com.applovin.exoplayer2.a.b_2, flags)
    }

    /**
     * All branches apply the same size test, so kind never changes the answer. An empty list is
     * invalid, and any non-empty list is valid.
     */
    override fun isValid(list: List<*>): Boolean {
        val hasValidCount = when (kind) {
            0, 1, 2, 3, 4 -> list.size >= 1
            6 -> {
                val defaults = ListPolicy.DEFAULTS
                list.size >= 1
            }
            26 -> {
                val defaultEnabled = TrackPolicy.DEFAULT_ENABLED
                list.size >= 1
            }
            11 -> {
                val itemsValidator = ItemListTemplate.ITEMS_VALIDATOR
                list.size >= 1
            }
            else -> {
                val defaultEdges = PlaylistPolicy.DEFAULT_EDGES
                list.size >= 1
            }
        }

        return hasValidCount
    }

    /**
     * Each branch forwards this instance, the uri and the map to the same call, so the result does
     * not depend on kind.
     */
    override fun a(uri: Uri, map: Map<*, *>): Array<com.applovin.exoplayer2.e.h_2> {
        return if (kind == 20) com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
        else if (kind == 21) com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
        else com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
    }

    /**
     * Both arguments are ignored, and a fresh single-TsExtractor array from buildExtractors is
     * returned.
     */
    override fun createExtractors(uri: Uri, map: Map<*, *>): Array<Extractor> {
        return buildExtractors()
    }

    /**
     * Kind 0 decodes a DefaultTrackSelector.SelectionOverride; every other kind decodes
     * TrackSelectionOverride.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (kind) {
            0 -> DefaultTrackSelector.SelectionOverride.CREATOR.fromBundle(bundle)
            else -> TrackSelectionOverride.CREATOR.fromBundle(bundle)
        }
    }

    /**
     * Kinds 0 to 3 and 7 each decode a specific media3 type. Any other kind, including 4 to 6,
     * decodes a VideoSize. A bundle that does not match the chosen type is handled entirely by
     * that type's fromBundle.
     */
    fun fromBundle_3(bundle: Bundle): Any {
        return when (kind) {
            0 -> {
                return androidx.media3.common.AdPlaybackState.AdGroup.fromBundle(bundle)
            }

            1 -> {
                return androidx.media3.common.MediaItem.fromBundle(bundle)
            }

            2 -> {
                // A missing long reads as -9223372036854775807 (Long.MIN_VALUE + 1) rather than 0,
                // so an absent value stays distinguishable from a stored zero.
                // A missing float reads as -3.4028235E38, which is -Float.MAX_VALUE.
                return androidx.media3.common.MediaItem.LiveConfiguration.fromBundle(bundle)
            }
            3 -> {
                // The Uri is mandatory: if the key is absent, fromBundle throws NullPointerException
                // before the builder exists.
                // Missing strings stay null on the builder, while missing ints become 0.
                return androidx.media3.common.MediaItem.SubtitleConfiguration.fromBundle(bundle)
            }
            7 -> {
                return androidx.media3.common.TrackSelectionOverride.fromBundle(bundle)
            }
            else -> {
                return androidx.media3.common.VideoSize.fromBundle(bundle)
            }
        }
    }
}
