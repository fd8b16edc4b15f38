/*
 * Implements many one-method callback interfaces in a single class and picks each method's
 * behavior from the integer kind fixed at construction, so one instance only means something for
 * the role its creator chose. Methods that switch on kind send every unlisted value to their else
 * branch, where the argument is cast to that branch's type. The class holds no mutable state of
 * its own. Its h method writes to shared static settings in ParameterFilter and EventBlocklist,
 * and the cursor and JSON methods turn raw rows and report JSON into model objects.
 */
package app.dispatch

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import blocklist.EventBlocklist
import com.facebook.internal.e_2
import com.facebook.internal.j_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.flac.FlacExtractor
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.video.ColorInfo
import com.unity3d.services.ads.token.INativeTokenGeneratorListener
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances
import com.yandex.mobile.ads.impl.cm_2
import datafilter.ParameterFilter
import errors.ProcessingError
import eventstore.SqlEventStore
import filters.Filter
import listeners.ListenerList
import pipeline.Buffer
import platforminfo.VersionComponent
import priority.PriorityCodes
import reporting.AnrReportTask
import reporting.CrashReportTask
import reporting.ErrorReportTask
import reportjson.ReportJsonParser
import reportmodel.FileEntry
import reportmodel.ReportList
import reportmodel.ThreadEntry
import rules.RuleFilter
import rules.RuleSet
import sdkcore.SdkFlags
import sdkcore.SdkSettings
import signals.Signal
import signals.SignalSource
import text.Strings
import transport.Destination
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import org.json.JSONObject

class CallbackDispatcher(@JvmField val kind: Int) : ListenerList.Event<Any?>, e_2.a_2, SqlEventStore.Transform<Any?, Any?>,
    Consumer<Any?>, ExtractorsFactory, Id3Decoder.FramePredicate, Bundleable.Creator<Bundleable>,
    VersionComponent.Extractor<Context>, SignalSource.Listener, ReportJsonParser.ObjectParser<Any?>, cm_2,
    INativeTokenGeneratorListener, IInvocationCallbackInvoker, Filter, RuleFilter, RuleSet.ErrorHandler,
    Buffer.CapacityProvider {

    override fun onSignal(signal: Signal) {}

    /**
     * Kinds 8 and 9 notify a DRM event dispatcher that keys were removed or restored. Any other
     * kind casts the argument to a different type, so passing the wrong object throws
     * ClassCastException.
     */
    override fun accept(o: Any) {
        when (kind) {
            8 -> (o as DrmSessionEventListener.EventDispatcher).drmKeysRemoved()
            9 -> (o as DrmSessionEventListener.EventDispatcher).drmKeysRestored()
            else -> (o as com.monetization.ads.exo.drm.e_2.a_2).a()
        }
    }

    /**
     * Kind 5 reads a single number, kind 6 maps rows to Destination objects, and every other kind
     * joins blob rows. The cursor is consumed but not closed here.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            5 -> {
                val cursor = o as Cursor
                // Only the first row's first column is read. An empty cursor yields 0, so callers
                // cannot tell an empty result from a stored zero.
                return if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }
            6 -> {
                val cursor = o as Cursor
                val list = ArrayList<Any>()
                while (cursor.moveToNext()) {
                    val builder = Destination.builder()
                    builder.setName(cursor.getString(1))
                    // Columns are read by fixed position: 1 is the name, 2 is a priority code
                    // turned into a PriorityCodes value, and 3 is Base64 text decoded with default
                    // flags. A null column 3 keeps extras null.
                    builder.setPriority(PriorityCodes.fromCode(cursor.getInt(2)))
                    val extras = cursor.getString(3)
                    builder.extras = if (extras == null) null else Base64.decode(extras, 0)
                    list.add(builder.build())
                }
                return list
            }
            else -> {
                // Concatenates all blob chunks into one array
                val cursor = o as Cursor
                val chunks = ArrayList<ByteArray>()
                var totalLength = 0
                while (cursor.moveToNext()) {
                    val blob = cursor.getBlob(0)
                    chunks.add(blob)
                    totalLength += blob.size
                }
                // The total is summed first so the result is allocated once. For example, chunks
                // of 3 and 5 bytes give an 8-byte array with the second chunk copied at position
                // 3.
                val result = ByteArray(totalLength)
                var index = 0
                var position = 0
                while (index < chunks.size) {
                    val chunk = chunks[index]
                    System.arraycopy(chunk, 0, result, position, chunk.size)
                    position += chunk.size
                    ++index
                }
                return result
            }
        }
    }

    override fun b(): Boolean = false

    /**
     * Kind 17 reads a file entry and every other kind reads a thread entry. Unknown keys are
     * skipped in both, so extra fields do not break parsing.
     */
    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any? {
        var missing = ""
        var name: String? = null
        when (kind) {
            17 -> {
                reader.beginObject()
                var contents: ByteArray? = null
                while (reader.hasNext()) {
                    val key = reader.nextName()
                    if (key != "filename") {
                        if (key != "contents") {
                            reader.skipValue()
                        } else {
                            // Flag 2 is Base64.NO_WRAP, the flag set that expects the encoded text
                            // without line breaks.
                            contents = Base64.decode(reader.nextString(), 2)
                            if (contents == null) throw NullPointerException("Null contents")
                        }
                    } else {
                        name = reader.nextString()
                        if (name == null) throw NullPointerException("Null filename")
                    }
                }
                reader.endObject()
                // Missing names are collected in a fixed order. If both fields are absent, the
                // message ends in " filename contents".
                if (name == null) missing = " filename"
                if (contents == null) missing = missing + " contents"
                if (missing.isNotEmpty()) throw IllegalStateException("Missing required properties:" + missing)
                return FileEntry(name, contents)
            }
            else -> {
                reader.beginObject()
                var importance: Int? = null
                var frames: ReportList? = null
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "frames" -> {
                            // Frames are parsed as an array through ReportJsonParser with a nested
                            // element parser.
                            frames = ReportJsonParser.parseArray(reader, com.google.android.exoplayer2.extractor.ts.a_2(6))
                        }
                        "name" -> {
                            name = reader.nextString()
                            if (name == null) throw NullPointerException("Null name")
                        }
                        "importance" -> {
                            importance = reader.nextInt()
                        }
                        else -> {
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                if (name == null) missing = " name"
                if (importance == null) missing = missing + " importance"
                if (frames == null) missing = Strings.concat(missing, " frames")
                if (missing.isNotEmpty()) throw IllegalStateException("Missing required properties:" + missing)
                // Importance cannot be null here because the missing check above throws first.
                return ThreadEntry(name, importance!!, frames)
            }
        }
    }

    /**
     * Kind 10 yields FLAC extractors and any other kind yields ADTS extractors.
     */
    override fun createExtractors(): Array<Extractor> = when (kind) {
        10 -> FlacExtractor.FACTORY.createExtractors()
        else -> AdtsExtractor.FACTORY.createExtractors()
    }

    /**
     * The error is rethrown rather than handled, so any processing that reports through this
     * handler stops at the first error.
     */
    override fun onError(error: ProcessingError) {
        throw error
    }

    /**
     * Int.MAX_VALUE leaves the buffer with no practical size limit.
     */
    override fun capacity(): Int = Int.MAX_VALUE

    /**
     * Accepts COMM and MLLT frames. When version is 2, only the first three ID characters are
     * compared, which matches the three-character frame IDs of ID3v2.2.
     */
    override fun evaluate(version: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean = (id0 == 'C'.code && id1 == 'O'.code && id2 == 'M'.code && (id3 == 'M'.code || version == 2)) || (id0 == 'M'.code && id1 == 'L'.code && id2 == 'L'.code && (id3 == 'T'.code || version == 2))

    /**
     * Gives the target SDK level as decimal text, or an empty string if the application info is
     * null.
     */
    override fun extract(context: Context): String = context.applicationInfo?.targetSdkVersion?.toString() ?: ""

    override fun fromBundle(bundle: Bundle): Bundleable = when (kind) {
        13 -> AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle)
        else -> ColorInfo.CREATOR.fromBundle(bundle)
    }

    /**
     * Kinds 25 and 27 accept everything. Other kinds accept only non-empty strings and throw on a
     * non-String argument.
     */
    override fun test(o: Any?): Boolean = when (kind) {
        25 -> true
        27 -> true
        else -> (o as String).length > 0
    }

    /**
     * The flag selects one of several setups: kind 0 registers report tasks, kind 1 does nothing,
     * kind 2 loads parameter rules, and any other kind loads the event blocklist. A false flag
     * makes every kind a no-op.
     */
    override fun h(enabled: Boolean) {
        when (kind) {
            0 -> {
                // Report tasks are registered only when both the passed flag and SdkFlags agree.
                if (enabled && SdkFlags.isEnabled()) {
                    e_2.a(CrashReportTask(12), e_2.b_2.CrashReport)
                    e_2.a(ErrorReportTask(14), e_2.b_2.ErrorReport)
                    e_2.a(AnrReportTask(6), e_2.b_2.AnrReport)
                }
            }
            1 -> {}
            2 -> {
                if (enabled) {
                    // The filter is enabled before settings are looked up, so it stays enabled
                    // even when no rules are found.
                    ParameterFilter.enabled = true
                    try {
                        // An absent settings object or empty rules text returns early and leaves
                        // the previous rules and names untouched.
                        val settings = j_2.f(SdkSettings.applicationId(), false) ?: return
                        val rulesJson = settings.l
                        if (rulesJson == null || rulesJson.isEmpty()) return
                        val jsonObject = JSONObject(rulesJson)
                        val rules = ParameterFilter.rules
                        // Both collections are cleared only once rule JSON exists, so this pass
                        // replaces earlier results rather than adding to them. Exceptions, for
                        // example from malformed JSON, are caught below, and entries added before
                        // the failure remain.
                        rules.clear()
                        val restrictedEventNames = ParameterFilter.restrictedEventNames
                        restrictedEventNames.clear()
                        val keys = jsonObject.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            val eventJson = jsonObject.getJSONObject(key)
                            if (eventJson != null) {
                                val paramJson = eventJson.optJSONObject("restrictive_param")
                                val rule = ParameterFilter.EventRule(key, HashMap<String, String>())
                                // A rule is stored only when its event has a restrictive_param
                                // object. Every entry in that object becomes a param name to text
                                // value pair.
                                if (paramJson != null) {
                                    val params = HashMap<String, String>()
                                    val paramKeys = paramJson.keys()
                                    while (paramKeys.hasNext()) {
                                        val paramKey = paramKeys.next()
                                        val value = paramJson.optString(paramKey)
                                        if (value != null) params[paramKey] = value
                                    }
                                    rule.params = params
                                    rules.add(rule)
                                }
                                // Only the presence of process_event_name matters, not its value,
                                // and the name is recorded even for events that have no parameter
                                // rule.
                                if (eventJson.has("process_event_name")) restrictedEventNames.add(rule.eventName)
                            }
                        }
                    } catch (ex: Exception) {
                    }
                }
            }
            else -> {
                if (enabled) {
                    EventBlocklist.enabled = true
                    // If settings are null, the current blocklist entries are left as they are.
                    val settings = j_2.f(SdkSettings.applicationId(), false)
                    if (settings != null) {
                        val entriesJson = settings.m
                        val entries: HashSet<String>?
                        if (entriesJson != null && entriesJson.length() != 0) {
                            entries = HashSet()
                            val length = entriesJson.length()
                            for (i in 0 until length) {
                                entries.add(entriesJson.getString(i))
                            }
                        } else {
                            entries = null
                        }
                        EventBlocklist.entries = entries ?: EventBlocklist.defaults.value
                    }
                }
            }
        }
    }

    /**
     * The kind value itself is passed as the repeat mode.
     */
    override fun invoke(o: Any?) {
        (o as androidx.media3.common.o_2.c_2).onRepeatModeChanged(kind)
    }

    override fun invokeCallback(invocation: Invocation?) {
        SharedInstances.a(invocation)
    }

    override fun onReady(s: String?) {
        InMemoryTokenStorage.a(s)
    }

    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> = when (kind) {
        10 -> com.google.android.exoplayer2.extractor.b_2.a(this, uri, map)
        else -> com.google.android.exoplayer2.extractor.b_2.a(this, uri, map)
    }
}
