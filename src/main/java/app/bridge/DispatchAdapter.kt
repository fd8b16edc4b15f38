package app.bridge

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import androidx.media3.common.DrmInitData
import androidx.media3.common.Metadata
import androidx.media3.common.a_2
import androidx.media3.common.d_2
import androidx.media3.common.e_2
import androidx.media3.common.g_2
import androidx.media3.common.h_2
import androidx.media3.common.i_2
import androidx.media3.common.j_2
import androidx.media3.common.k_2
import androidx.media3.common.l_2
import androidx.media3.common.o_2
import androidx.media3.common.p_2
import androidx.media3.common.q_2
import androidx.media3.common.r_2
import androidx.media3.common.s_2
import androidx.media3.common.t_2
import app.analytics.PlayerEventListener
import app.captions.Caption
import app.common.BundleLists
import app.common.ListenerRegistry
import app.common.Platform
import app.dispatch.PlaybackError
import app.dispatch.PlayerCore
import app.dispatch.TimeoutError
import app.drm.SessionManager
import app.extract.Extractor
import app.extract.ExtractorSource
import app.formats.FormatExtractor
import app.tasks.TrackGroupSet
import app.validation.ListCheck
import app.validation.ValueCheck
import com.applovin.exoplayer2.ab_2
import com.applovin.exoplayer2.an_2
import com.applovin.exoplayer2.ba_2
import com.applovin.exoplayer2.h.ad_2
import com.google.common.collect.y0_2
import com.google.common.collect.y_2
import java.util.Objects

/** Shared implementation of several callbacks; [mode] selects the behaviour. */
class DispatchAdapter(@JvmField val mode: Int) :
    ValueCheck,
    ListCheck,
    com.applovin.exoplayer2.g_2.a_2,
    d_2.a_2,
    ListenerRegistry.Event,
    com.applovin.exoplayer2.e.l_2,
    ListenerRegistry.FinishedEvent,
    ExtractorSource,
    SessionManager.Reference {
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
        val eventListener = listener as PlayerEventListener?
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
    override fun invoke(listener: Any?) {
        val it = listener as o_2.c_2
        val stateCode = PlayerCore.stateCode
        val cause = TimeoutError(1)
        it.T(PlaybackError(2, cause, 1003))
    }

    /**
     * The mode selects which type is rebuilt. Every mode not matched below, including unknown
     * ones, is read as a track group set.
     */
    override fun fromBundle(bundle: Bundle): d_2 {
        when (mode) {
            1 -> {
                // Absent int keys read as -1. An absent byte array stays null.
                val colorSpace = bundle.getInt(
                    e_2
                        .k,
                    -1,
                )
                val range = bundle.getInt(
                    e_2
                        .l,
                    -1,
                )
                val transfer = bundle.getInt(
                    e_2
                        .m,
                    -1,
                )
                val hdrStaticInfo = bundle.getByteArray(
                    e_2
                        .n,
                )
                val primaries = bundle.getInt(
                    e_2
                        .o,
                    -1,
                )
                val maxLogLuminance = bundle.getInt(
                    e_2
                        .p,
                    -1,
                )
                return e_2(
                    colorSpace,
                    range,
                    transfer,
                    hdrStaticInfo,
                    primaries,
                    maxLogLuminance,
                )
            }

            2 -> {
                val initialFormat = h_2.L
                val result = h_2.a_2()
                // The class loader must be set before the getParcelable reads of Metadata and
                // DrmInitData below. Without it the bundle unparcels with the default loader,
                // which can fail to find those classes.
                val classLoader = BundleLists::class.java.classLoader
                val apiLevel = Platform.apiLevel
                bundle.setClassLoader(classLoader)
                // Every absent key falls back to the matching field of h_2.L. For strings a stored
                // null is replaced by the default as well.
                val defaults = h_2.L
                result.a = bundle.getString(h_2.M) ?: defaults.c
                result.b = bundle.getString(h_2.N) ?: defaults.d
                result.c = bundle.getString(h_2.O) ?: defaults.e
                result.d = bundle.getInt(h_2.P, defaults.f)
                result.e = bundle.getInt(h_2.Q, defaults.g)
                result.f = bundle.getInt(h_2.R, defaults.h)
                result.g = bundle.getInt(h_2.S, defaults.i)
                result.h = bundle.getString(h_2.T) ?: defaults.k
                result.i = bundle.getParcelable<Metadata>(h_2.U) ?: defaults.l
                result.j = bundle.getString(h_2.V) ?: defaults.m
                result.k = bundle.getString(h_2.W) ?: defaults.n
                result.l = bundle.getInt(h_2.X, defaults.o)
                // Initialization data sits under indexed keys h_2.c(0), h_2.c(1) and so on.
                // Reading stops at the first missing index, so keys 0, 1 and 3 give a list of two.
                // A missing index 0 gives an empty list.
                val initializationData = ArrayList<ByteArray>()
                var i = 0
                while (true) {
                    val data = bundle.getByteArray(h_2.c(i))
                    if (data == null) break
                    initializationData.add(data)
                    i++
                }
                result.m = initializationData
                // Unlike the fields around it, DRM data and the byte array below have no default
                // and stay null when absent.
                result.n = bundle.getParcelable<DrmInitData>(h_2.Z)
                result.o = bundle.getLong(h_2.a0, defaults.r)
                result.p = bundle.getInt(h_2.b0, defaults.s)
                result.q = bundle.getInt(h_2.c0, defaults.t)
                result.r = bundle.getFloat(h_2.d0, defaults.u)
                result.s = bundle.getInt(h_2.e0, defaults.v)
                result.t = bundle.getFloat(h_2.f0, defaults.w)
                result.u = bundle.getByteArray(h_2.g0)
                result.v = bundle.getInt(h_2.h0, defaults.y)
                // Colour info is parsed only when the nested bundle exists. Otherwise result.w
                // keeps its initial value.
                val colorInfoBundle = bundle.getBundle(h_2.i0)
                if (colorInfoBundle != null) {
                    result.w = e_2.q.fromBundle(colorInfoBundle) as e_2?
                }
                result.x = bundle.getInt(h_2.j0, defaults.A)
                result.y = bundle.getInt(h_2.k0, defaults.B)
                result.z = bundle.getInt(h_2.l0, defaults.C)
                result.A = bundle.getInt(h_2.m0, defaults.D)
                result.B = bundle.getInt(h_2.n0, defaults.E)
                result.C = bundle.getInt(h_2.o0, defaults.F)
                result.E = bundle.getInt(h_2.q0, defaults.H)
                result.F = bundle.getInt(h_2.r0, defaults.I)
                result.G = bundle.getInt(h_2.p0, defaults.J)

                return h_2(result)
            }

            3 -> {
                // requireNonNull throws NullPointerException when the Uri key is missing.
                return j_2.a_2(j_2.a_2.a_3(Objects.requireNonNull(bundle.getParcelable<Uri>(j_2.a_2.d))))
            }

            4 -> {
                // Both nested configurations are optional and become null when their bundles are
                // absent.
                val trackingPrefs = bundle.getBundle(j_2.g_2.n)
                    ?.let { bundle -> j_2.e_2.s.fromBundle(bundle) as j_2.e_2? }
                val drmConfiguration = bundle.getBundle(j_2.g_2.o)
                    ?.let { bundle -> j_2.a_2.e.fromBundle(bundle) as j_2.a_2? }
                val subscriptionBundles = bundle.getParcelableArrayList<Bundle>(j_2.g_2.p)
                val subscriptions: y0_2
                // A missing list yields y0_2.g rather than null, so the constructor never receives
                // null here.
                if (subscriptionBundles == null) {
                    val emptyMarker = y_2.d
                    subscriptions = y0_2.g
                } else {
                    subscriptions = BundleLists.fromBundleList(Dispatcher(3), subscriptionBundles)
                }
                val trackBundles = bundle.getParcelableArrayList<Bundle>(j_2.g_2.r)
                val embeddedTracks: y0_2
                if (trackBundles == null) {
                    val emptyMarker = y_2.d
                    embeddedTracks = y0_2.g
                } else {
                    embeddedTracks = BundleLists.fromBundleList(j_2.j_3.q, trackBundles)
                }
                // Subtitle configurations are never read from the bundle and are always passed as
                // null.
                val subtitleConfigurations = null
                // The Uri is mandatory and a missing one throws NullPointerException. The long
                // under key s defaults to -9223372036854775807L, one above Long.MIN_VALUE.
                return j_2.g_2(
                    Objects.requireNonNull(bundle.getParcelable<Uri>(j_2.g_2.l)),
                    bundle.getString(j_2.g_2.m),
                    trackingPrefs,
                    drmConfiguration,
                    subscriptions,
                    bundle.getString(j_2.g_2.q),
                    embeddedTracks,
                    subtitleConfigurations,
                    bundle.getLong(
                        j_2.g_2.s,
                        -9223372036854775807L,
                    ),
                )
            }

            5 -> {
                val result = k_2.a_2()
                result.a = bundle.getCharSequence(k_2.L)
                result.b = bundle.getCharSequence(k_2.M)
                result.c = bundle.getCharSequence(k_2.N)
                result.d = bundle.getCharSequence(k_2.O)
                result.e = bundle.getCharSequence(k_2.P)
                result.f = bundle.getCharSequence(k_2.Q)
                result.g = bundle.getCharSequence(k_2.R)
                val artworkData = bundle.getByteArray(k_2.U)
                val artworkTypeKey = k_2.n0
                // getInt returns 0 for an absent key, so containsKey is checked first. A missing
                // artwork type then stays null instead of becoming 0.
                val artworkDataType = if (bundle.containsKey(artworkTypeKey)) bundle.getInt(artworkTypeKey) else null
                // The array is cloned so the result does not share storage with the bundle's byte
                // array.
                result.j = artworkData?.clone()
                result.k = artworkDataType
                result.l = bundle.getParcelable<Uri>(k_2.V)
                result.x = bundle.getCharSequence(k_2.g0)
                result.y = bundle.getCharSequence(k_2.h0)
                result.z = bundle.getCharSequence(k_2.i0)
                result.C = bundle.getCharSequence(k_2.l0)
                result.D = bundle.getCharSequence(k_2.m0)
                result.E = bundle.getCharSequence(k_2.o0)
                result.G = bundle.getBundle(k_2.r0)
                if (bundle.containsKey(k_2.S)) {
                    val ratingBundle = bundle.getBundle(k_2.S)
                    if (ratingBundle != null) {
                        result.h = p_2.d.fromBundle(ratingBundle) as p_2?
                    }
                }
                if (bundle.containsKey(k_2.T)) {
                    val ratingBundle = bundle.getBundle(k_2.T)
                    if (ratingBundle != null) {
                        result.i = p_2.d.fromBundle(ratingBundle) as p_2?
                    }
                }
                // Each containsKey guard leaves the field at the builder's initial value when the
                // key is absent, instead of overwriting it with getInt's 0 or getBoolean's false.
                if (bundle.containsKey(k_2.W)) {
                    result.m = bundle.getInt(k_2.W)
                }
                if (bundle.containsKey(k_2.X)) {
                    result.n = bundle.getInt(k_2.X)
                }
                if (bundle.containsKey(k_2.Y)) {
                    result.o = bundle.getInt(k_2.Y)
                }
                if (bundle.containsKey(k_2.q0)) {
                    result.p = bundle.getBoolean(k_2.q0)
                }
                if (bundle.containsKey(k_2.Z)) {
                    result.q = bundle.getBoolean(k_2.Z)
                }
                if (bundle.containsKey(k_2.a0)) {
                    result.r = bundle.getInt(k_2.a0)
                }
                if (bundle.containsKey(k_2.b0)) {
                    result.s = bundle.getInt(k_2.b0)
                }
                if (bundle.containsKey(k_2.c0)) {
                    result.t = bundle.getInt(k_2.c0)
                }
                if (bundle.containsKey(k_2.d0)) {
                    result.u = bundle.getInt(k_2.d0)
                }
                if (bundle.containsKey(k_2.e0)) {
                    result.v = bundle.getInt(k_2.e0)
                }
                if (bundle.containsKey(k_2.f0)) {
                    result.w = bundle.getInt(k_2.f0)
                }
                if (bundle.containsKey(k_2.j0)) {
                    result.A = bundle.getInt(k_2.j0)
                }
                if (bundle.containsKey(k_2.k0)) {
                    result.B = bundle.getInt(k_2.k0)
                }
                if (bundle.containsKey(k_2.p0)) {
                    result.F = bundle.getInt(k_2.p0)
                }
                return k_2(result)
            }

            7 -> {
                val ratingType = bundle.getInt(
                    p_2.c,
                    -1,
                )
                // A missing type key reads as -1 and reaches the else branch, so a bundle without
                // it throws IllegalArgumentException. Only types 0 to 3 are accepted.
                return when (ratingType) {
                    0 -> i_2.i.fromBundle(bundle) as p_2
                    1 -> l_2.g.fromBundle(bundle) as p_2
                    2 -> q_2.i.fromBundle(bundle) as p_2
                    3 -> r_2.i.fromBundle(bundle) as p_2
                    else -> throw IllegalArgumentException(
                        "Unknown RatingType: " + ratingType,
                    )
                }
            }

            // Absent keys default to index 0, offset 0 and placeholder false. The first two
            // arguments are always null.
            8 -> {
                val index = bundle.getInt(
                    s_2.b_2.j,
                    0,
                )
                val duration = bundle.getLong(
                    s_2.b_2.k,
                    -9223372036854775807L,
                )
                val offset = bundle.getLong(
                    s_2.b_2.l,
                    0L,
                )
                val placeholder = bundle.getBoolean(
                    s_2.b_2.m,
                    false,
                )
                // Without a nested ad-state bundle the shared a_2.i instance is used.
                val adState = bundle.getBundle(
                    s_2.b_2.n,
                )
                    ?.let { bundle -> a_2.o.fromBundle(bundle) as a_2 }
                    ?: a_2.i
                val result = s_2.b_2()
                result.i(null, null, index, duration, offset, adState, placeholder)
                return result
            }

            10 -> {
                // Each property is set only when its key is present, so the builder's own defaults
                // survive for everything else.
                val textKey = Caption.KEY_TEXT
                val builder = Caption.Builder()
                val text = bundle.getCharSequence(Caption.KEY_TEXT)
                if (text != null) {
                    builder.text = text
                }
                val alignment = bundle.getSerializable(Caption.KEY_TEXT_ALIGNMENT) as Layout.Alignment?
                if (alignment != null) {
                    builder.textAlignment = alignment
                }
                val multiRowAlignment = bundle.getSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT) as Layout.Alignment?
                if (multiRowAlignment != null) {
                    builder.multiRowAlignment = multiRowAlignment
                }
                val bitmap = bundle.getParcelable<Bitmap>(Caption.KEY_BITMAP)
                if (bitmap != null) {
                    builder.bitmap = bitmap
                }
                // Line and line type are applied only as a pair. If either key is missing, neither
                // is set.
                if (bundle.containsKey(Caption.KEY_LINE) && bundle.containsKey(Caption.KEY_LINE_TYPE)) {
                    val line = bundle.getFloat(Caption.KEY_LINE)
                    val lineType = bundle.getInt(Caption.KEY_LINE_TYPE)
                    builder.line = line
                    builder.lineType = lineType
                }
                if (bundle.containsKey(Caption.KEY_LINE_ANCHOR)) {
                    builder.lineAnchor = bundle.getInt(Caption.KEY_LINE_ANCHOR)
                }
                if (bundle.containsKey(Caption.KEY_POSITION)) {
                    builder.position = bundle.getFloat(Caption.KEY_POSITION)
                }
                if (bundle.containsKey(Caption.KEY_POSITION_ANCHOR)) {
                    builder.positionAnchor = bundle.getInt(
                        Caption.KEY_POSITION_ANCHOR,
                    )
                }
                // Text size and its type are applied only together, like line and line type.
                if (bundle.containsKey(Caption.KEY_TEXT_SIZE) && bundle.containsKey(Caption.KEY_TEXT_SIZE_TYPE)) {
                    val textSize = bundle.getFloat(Caption.KEY_TEXT_SIZE)
                    val textSizeType = bundle.getInt(Caption.KEY_TEXT_SIZE_TYPE)
                    builder.textSize = textSize
                    builder.textSizeType = textSizeType
                }
                if (bundle.containsKey(Caption.KEY_SIZE)) {
                    builder.size = bundle.getFloat(Caption.KEY_SIZE)
                }
                if (bundle.containsKey(Caption.KEY_BITMAP_HEIGHT)) {
                    builder.bitmapHeight = bundle.getFloat(Caption.KEY_BITMAP_HEIGHT)
                }
                if (bundle.containsKey(Caption.KEY_WINDOW_COLOR)) {
                    builder.windowColor = bundle.getInt(Caption.KEY_WINDOW_COLOR)
                    builder.windowColorSet = true
                }
                // This runs after the colour branch on purpose: windowColorSet ends true only if
                // the colour key is present and KEY_WINDOW_COLOR_SET is true. A colour without
                // that flag is kept but marked unset.
                if (!bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false)) {
                    builder.windowColorSet = false
                }
                if (bundle.containsKey(Caption.KEY_VERTICAL_TYPE)) {
                    builder.verticalType = bundle.getInt(Caption.KEY_VERTICAL_TYPE)
                }
                if (bundle.containsKey(Caption.KEY_SHEAR_DEGREES)) {
                    builder.shearDegrees = bundle.getFloat(Caption.KEY_SHEAR_DEGREES)
                }
                return builder.build()
            }

            else -> {
                // A missing group list gives an empty TrackGroupSet instead of failing.
                val groupBundles = bundle.getParcelableArrayList<Bundle>(TrackGroupSet.KEY_GROUPS)
                return if (groupBundles == null) {
                    TrackGroupSet()
                } else {
                    TrackGroupSet(
                        *(BundleLists.fromBundleList(t_2.j, groupBundles)
                            .toArray(arrayOfNulls<t_2>(0)) as Array<t_2>),
                    )
                }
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
