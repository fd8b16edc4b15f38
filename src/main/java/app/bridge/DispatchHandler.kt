/*
 * Implements many single-method callback, factory and validator interfaces in one class, picking
 * behaviour from the integer `kind` fixed at construction. Most methods switch on `kind`, and any
 * value without its own branch falls to that method's else branch. The same `kind` can select
 * unrelated branches in different methods, so one instance acts as, for example, a
 * non-empty-string validator and an extractor factory at once. Some methods ignore `kind` and
 * forward straight to another component. The only shared state is static: the `h` branches write
 * to `DeprecatedEventFilter` and `SdkConfig` state.
 */
package app.bridge

import android.app.Activity
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import app.cloudbridge.CloudBridgeConfig
import app.cloudbridge.CloudBridgeRequestCallback
import app.collections.CollectionUtils
import app.errors.ErrorListener
import app.events.DeprecatedEventFilter
import app.instrument.ErrorReportFilter
import app.instrument.ErrorReportStore
import app.reports.ErrorReport
import app.sdk.FeatureGate
import app.sdk.HttpMethod
import app.sdk.LogLevel
import app.sdk.SdkConfig
import app.sorting.ReportComparator
import app.storage.SqlStore
import app.upload.ErrorReportUploadCallback
import app.util.ExceptionUtils
import app.validation.ListValidator
import app.validation.ValueValidator
import com.appodeal.ads.adapters.ironsource.IronSourceNetwork
import com.appodeal.ads.unified.UnifiedAppStateChangeListener
import com.appodeal.ads.utils.app.AppState
import com.facebook.GraphRequest
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.onSeekProcessed
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.amr.AmrExtractor
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor
import com.google.android.exoplayer2.util.ListenerSet
import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * `kind` is the only state and never changes, so each method answers the same way for the life of
 * the instance. Methods that do not switch on `kind` behave identically for every instance.
 */
public class DispatchHandler(@JvmField val kind: Int) :
    ValueValidator, ListValidator, com.applovin.exoplayer2.e.l_2,
    com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>, UnifiedAppStateChangeListener,
    com.appodeal.ads.segments.b_2, com.criteo.publisher.s_2.a_2, com.facebook.internal.e_2.a_2,
    ErrorListener, SqlStore.Function,
    Bundleable.Creator<Bundleable>, ListenerSet.Event<Any>,
    DrmSessionManager.DrmSessionReference, ExtractorsFactory {
    /**
     * Builds a new object on every call rather than caching one. For `kind` 6, 7 or 8 it is a
     * specific class. For any other kind, including 0, it is a fresh single-thread scheduled
     * executor whose worker thread lives until someone shuts it down.
     */
    override fun a(): Any = when (kind) {
        6 -> {
                com.criteo.publisher.logging.i_2()
            }
        7 -> {
                com.criteo.publisher.h0.b_2()
            }
        8 -> {
                com.criteo.publisher.e0.b_2()
            }
        else -> {
                Executors.newSingleThreadScheduledExecutor()
            }
    }

    /**
     * Advances the cursor one row and returns the boxed result, which is false once it moves past
     * the last row. A non-Cursor argument throws ClassCastException.
     */
    override fun apply(cursor: Any): Any {
        return (cursor as Cursor).moveToNext()
    }

    /**
     * Decides whether `otherValue` satisfies a filter. `kind` 4 hands the whole decision to
     * another component. Every other kind reads the type code `filter.d` and the expected value
     * `filter.c`, and a null filter throws at the `!!`.
     */
    override fun b(filter: com.appodeal.ads.segments.f_2?, otherValue: Any?): Boolean {
        when (kind) {
            4 -> {
                return com.google.android.play.core.appupdate.d_2.c(filter, otherValue)
            }
            else -> {
                // Zero marks a missing filter type; the others are compared one lower.
                val type = filter!!.d
                // A type code of zero is rejected by an explicit NullPointerException before any
                // comparison.
                if (type == 0) {
                    throw NullPointerException()
                }
                var result = false
                // Subtracting one maps the stored codes onto these cases. Code 3 is a substring
                // test, 4 is string membership, 6 is integer membership and 9 is a flag lookup.
                // Any other code leaves `result` false.
                when (type - 1) {
                    2 -> {
                        // Both sides are lower-cased with the default locale, so "Premium User"
                        // matches a filter value of "user". A null `otherValue` throws on the
                        // cast.
                        result = (otherValue as String).lowercase(Locale.getDefault()).contains(
                            (filter.c as String).lowercase(Locale.getDefault())
                        )
                    }
                    3 -> {
                        val values = filter.c as Array<String>
                        val otherValueString = otherValue as String
                        // The scan stops at the first exact, case-sensitive match. An empty array
                        // yields false.
                        for (value in values) {
                            if (otherValueString == value) {
                                result = true
                                break
                            }
                        }
                    }
                    5 -> {
                        val values = filter.c as Array<Int>
                        // The nullable cast lets a null `otherValue` through, and it then matches
                        // no element, so the result is false instead of an exception.
                        val otherValueString = otherValue as Int?
                        var isContained = false
                        for (value in values) {
                            if (value == otherValueString) {
                                isContained = true
                                break
                            }
                        }
                        result = isContained
                    }
                    8 -> {
                        val value = filter.c as String
                        val otherValueString = otherValue as Int
                        // `filter.c` is treated as a string of flag characters indexed by
                        // `otherValue`. With "0110", index 2 gives '1' and true, while index 0
                        // gives false. Index 4 or -1 fails the bounds check and stays false
                        // instead of throwing.
                        if (otherValueString >= 0 && value.length > otherValueString) {
                            val char = value[otherValueString]
                            result = char == '1'
                        }
                    }
                }
                return result
            }
        }
    }

    /**
     * Ignores `kind` and returns whatever the delegate builds.
     */
    override fun createExtractors_2(): Array<com.applovin.exoplayer2.e.h_2> =
        com.applovin.exoplayer2.e.j.a_2.d()

    /**
     * `kind` 1 uses one decoder for the bundle. Every other kind uses the second.
     */
    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 = when (kind) {
        1 -> {
                com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle)
            }
        else -> {
                com.applovin.exoplayer2.o_2.b(bundle)
            }
    }

    /**
     * Each kind fixes the expected runtime type: strings must be non-empty, longs non-negative,
     * and doubles within 0.0 to 1.0 inclusive. A value of another type throws ClassCastException
     * instead of returning false.
     */
    override fun isValidValue(value: Any): Boolean = when (kind) {
        1 -> {
                (value as String).length >= 1
            }
        2 -> {
                (value as String).length >= 1
            }
        3 -> {
                (value as Long) >= 0
            }
        8 -> {
                val stringValue = (value as String)
                val owner = ItemSchema.HELPER
                stringValue.length >= 1
            }
        9 -> {
                val longValue = value as Long
                val owner = ItemSchema.HELPER
                longValue >= 0
            }
        16 -> {
                val longValue = value as Long
                val owner = RangeSchema.HELPER
                longValue >= 0
            }
        18 -> {
                val doubleValue = value as Double
                val owner = RangeSchema.HELPER
                // Both ends are inclusive, so 0.0 and 1.0 pass while 1.0001 and -0.1 fail.
                doubleValue >= 0.0 && doubleValue <= 1.0
            }
        20 -> {
                val longValue = value as Long
                val owner = RangeSchema.HELPER
                longValue >= 0
            }
        21 -> {
                val stringValue = (value as String)
                val owner = TextSchema.HELPER
                stringValue.length >= 1
            }
        else -> {
                // Every kind without its own branch, such as 0 or 4, lands here and expects a
                // Double.
                val doubleValue = value as Double
                val holder = RatioSchema.DEFAULT_RATIO
                doubleValue >= 0.0 && doubleValue <= 1.0
            }
    }

    /**
     * Reacts to a feature being switched on or off. Only the `kind` 10 branch acts regardless of
     * `enabled`. The other branches do nothing when it is false.
     */
    override fun h(enabled: Boolean) {
        when (kind) {
            10 -> {
                // Reading the instance forces SdkConfig to initialize.
                val sdk = SdkConfig.INSTANCE
            }
            12 -> {
                if (enabled) {
                    // The flag is set before the lock is taken, so it stays true even when loading
                    // the settings below fails.
                    DeprecatedEventFilter.filterEnabled = true
                    synchronized(DeprecatedEventFilter.lock) {
                        try {
                            val settingsManager = com.facebook.internal.j_2.a
                            // Settings are looked up for the current application id. A null result
                            // skips the update through the safe call.
                            val appSettings = com.facebook.internal.j_2.f(
                                SdkConfig.applicationId(), false
                            )
                            val eventBindings = appSettings?.l
                            // A null or empty settings string leaves the existing lists untouched.
                            if (eventBindings != null && eventBindings.length > 0) {
                                val events = JSONObject(eventBindings)
                                // Only `eventList` is cleared here. `deprecatedEventNames` is only
                                // added to, so names from earlier calls remain.
                                DeprecatedEventFilter.eventList.clear()
                                val iterator = events.keys()
                                while (iterator.hasNext()) {
                                    val key: String = iterator.next()
                                    val event = events.getJSONObject(key)
                                    if (event != null) {
                                        // `optBoolean` returns false when the key is missing, so
                                        // events without the flag are handled as parameter
                                        // entries.
                                        val isDeprecated = event.optBoolean("is_deprecated_event")
                                        if (isDeprecated) {
                                            DeprecatedEventFilter.deprecatedEventNames.add(
                                                key
                                            )
                                        } else {
                                            val deprecatedParam = event.optJSONArray("deprecated_param")
                                            // Each entry starts with an empty parameter list,
                                            // which is replaced only when the event carries a
                                            // `deprecated_param` array.
                                            val eventParams = DeprecatedEventFilter.DeprecatedEventParams(
                                                key,
                                                ArrayList()
                                            )
                                            if (deprecatedParam != null) {
                                                eventParams.deprecatedParams =
                                                    com.facebook.internal.v_2.e(deprecatedParam)
                                            }
                                            DeprecatedEventFilter.eventList.add(
                                                eventParams
                                            )
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // When enabled, builds a GET request for `<applicationId>/cloudbridge_settings` with
            // no access token or parameters. Replies go to `CloudBridgeRequestCallback`.
            13 -> {
                if (enabled) {
                    val tag = CloudBridgeConfig.TAG
                    val logLevel = LogLevel.APP_EVENTS
                    try {
                        val callback = CloudBridgeRequestCallback()
                        val graphRequest = GraphRequest(
                            null,
                            SdkConfig.applicationId() + "/cloudbridge_settings",
                            null,
                            HttpMethod.GET,
                            callback
                        )
                        com.facebook.internal.o_2.d.b(
                            logLevel,
                            tag as String,
                            " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                            graphRequest
                        )
                        // The request is logged first, then this call is made on it.
                        graphRequest.d()
                    } catch (e: JSONException) {
                        com.facebook.internal.o_2.d.b(
                            logLevel,
                            tag as String,
                            " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                            ExceptionUtils.stackTrace(e)
                        )
                    }
                }
            }
            else -> {
                if (enabled) {
                    val sdk = SdkConfig.INSTANCE
                    // Reports are gathered only when the gate is on and the second check returns
                    // false.
                    if (FeatureGate.isEnabled() && !com.facebook.internal.v_2.q()) {
                        val reportsDir = ErrorReportStore.reportDirectory()
                        val files: Array<File> =
                            if (reportsDir == null) arrayOf<File>() else reportsDir.listFiles(ErrorReportFilter(1))
                        val allReports = mutableListOf<ErrorReport>()
                        for (file in files) {
                            val report = ErrorReport(file)
                            // Files that do not yield both a message and a timestamp are dropped
                            // before sorting.
                            if (report.message != null && report.timestamp != null) {
                                allReports.add(report)
                            }
                        }
                        CollectionUtils.sortWith(
                            allReports,
                            ReportComparator(9)
                        )
                        val jsonArray = JSONArray()
                        var index = 0
                        // At most the first 1000 reports in sorted order go into the payload. With
                        // 1500 reports, only indices 0 through 999 are sent.
                        while (index < allReports.size && index < 1000) {
                            jsonArray.put(allReports[index])
                            index++
                        }
                        // The callback receives the full sorted list, not just the entries placed
                        // in the payload.
                        ErrorReportStore.sendReports(
                            "error_reports",
                            jsonArray,
                            ErrorReportUploadCallback(allReports, 1)
                        )
                    }
                }
            }
        }
    }

    /**
     * Ignores `kind` and notifies each listener through `onSeekProcessed`. A listener that is not
     * a `Player.Listener` throws ClassCastException.
     */
    override fun invoke(listener: Any) {
        (listener as Player.Listener).onSeekProcessed()
    }

    /**
     * Every branch applies the same rule, so the result never depends on `kind`. An empty list
     * gives false and a list of one or more elements gives true.
     */
    override fun isValid(value: List<*>): Boolean = when (kind) {
            0 -> {
                value.size >= 1
            }
            4 -> {
                value.size >= 1
            }
            5 -> {
                value.size >= 1
            }
            6 -> {
                value.size >= 1
            }
            7 -> {
                value.size >= 1
            }
            12 -> {
                val owner = ItemSchema.HELPER
                value.size >= 1
            }
            13 -> {
                val owner = RangeSchema.HELPER
                value.size >= 1
            }
            14 -> {
                val owner = RangeSchema.HELPER
                value.size >= 1
            }
            15 -> {
                val owner = RangeSchema.HELPER
                value.size >= 1
            }
            17 -> {
                val owner = RangeSchema.HELPER
                value.size >= 1
            }
            19 -> {
                val owner = RangeSchema.HELPER
                value.size >= 1
            }
            23 -> {
                val owner = TextSchema.HELPER
                value.size >= 1
            }
            24 -> {
                val owner = TextSchema.HELPER
                value.size >= 1
            }
            25 -> {
                val owner = TextSchema.HELPER
                value.size >= 1
            }
            27 -> {
                val holder = ScaleSchema.DEFAULT_SCALE
                value.size >= 1
            }
            28 -> {
                val holder = ListSchema.HELPER
                value.size >= 1
            }
            else -> {
                val holder = ListSchema.HELPER
                value.size >= 1
            }
    }

    /**
     * Forwards all three arguments unchanged, whatever the `kind`.
     */
    override fun onAppStateChanged(activity: Activity?, appState: AppState?, isNew: Boolean) {
        IronSourceNetwork.a(activity, appState, isNew)
    }

    /**
     * Delegates the release, whatever the `kind`.
     */
    override fun release() {
        com.google.android.exoplayer2.drm.j_2.a()
    }

    /**
     * Passes this instance along with the uri and headers, so the delegate works against this
     * factory.
     */
    override fun a(uri: Uri, map: Map<*, *>): Array<com.applovin.exoplayer2.e.h_2> =
        com.applovin.exoplayer2.e.b0_2.a(this, uri, map)

    /**
     * Kinds 26, 27 and 28 build AMR, Matroska and fragmented MP4 extractors respectively. Every
     * other kind builds AC-3 extractors.
     */
    override fun createExtractors(): Array<Extractor> = when (kind) {
        26 -> {
            AmrExtractor.FACTORY.createExtractors()
        }
        27 -> {
            MatroskaExtractor.FACTORY.createExtractors()
        }
        28 -> {
            FragmentedMp4Extractor.FACTORY.createExtractors()
        }
        else -> {
            Ac3Extractor.FACTORY.createExtractors()
        }
    }

    /**
     * Nothing is logged or rethrown, so failures reported through this listener leave no trace.
     */
    override fun onError(e: Exception?) {
        // Errors are ignored here.
    }

    /**
     * Passes this instance with the uri and response headers to the delegate.
     */
    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> =
        com.google.android.exoplayer2.extractor.b_2.a(this, uri, map)

    /**
     * Kinds 18 and 20 to 23 each restore a specific bundleable type. Any other kind, 19 included,
     * decodes the bundle as a `Timeline.Window`.
     */
    override fun fromBundle(bundle: Bundle): Bundleable = when (kind) {
        18 -> {
            ExoPlaybackException.CREATOR.fromBundle(bundle)
        }
        20 -> {
            HeartRating.CREATOR.fromBundle(bundle)
        }
        21 -> {
            MediaMetadata.CREATOR.fromBundle(bundle)
        }
        22 -> {
            PlaybackException.CREATOR.fromBundle(bundle)
        }
        23 -> {
            Rating.CREATOR.fromBundle(bundle)
        }
        else -> {
            Timeline.Window.CREATOR.fromBundle(bundle)
        }
    }
}
