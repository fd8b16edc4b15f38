/*
 * Groups unrelated helpers in one class. Utils instances implement several library interfaces with
 * minimal bodies, while the companion holds static fields and standalone functions. The functions
 * build AVC and HEVC codec strings, read MobileFuse parameters from a JSON source, copy JSON with
 * nesting cut at a depth, and apply dimension constraints from a container to a widget through a
 * system object. They also create a data store and run an integrity model on text. The two JSON
 * truncators recurse into each other, and getHevcCodec reads the shared profileNames table.
 */
package helpers

import ak.b1_2
import ak.f1_2
import android.os.Build
import com.bumptech.glide.manager.h_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import ka.v_2
import org.bidon.sdk.adapter.AdAuctionParamSource
import org.json.JSONArray
import org.json.JSONObject
import com.google.android.exoplayer2.util.Util
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.Key
import com.google.gson.internal.ObjectConstructor
import w.*
import u.*
import x0.m_2
import x0.q_2
import java.io.File
import java.util.Locale
import java.util.TreeMap

/**
 * The DiskCache members store nothing: put, delete and clear do nothing and get always returns
 * null, so every lookup is a miss, and construct returns a new empty TreeMap on each call.
 */
class Utils : am.b_2.c_2<f1_2>, ka.d_2<Any>, h_2, DiskCache, ObjectConstructor<Any> {

    override fun a(container: v_2): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * Builds a new list by calling a() on each element of item.n(). The cast is unchecked, so a
     * wrong element type only fails inside map, not at the cast.
     */
    override fun b(item: f1_2): Iterable<f1_2> {
        @Suppress("UNCHECKED_CAST")
        return (item.n() as Iterable<f1_2>).map { it.a() }
    }

    override fun put(key: Key, value: DiskCache.Writer) {}

    override fun construct(): Any {
        return TreeMap<Any, Any>()
    }

    override fun d() {}

    override fun get(key: Key): File? {
        return null
    }

    override fun delete(key: Key) {}

    override fun clear() {}

    companion object {
        @JvmField
        var enabled = false

        @JvmField
        var initialized = false

        @JvmField
        val instance = Utils()

        @JvmField
        val sharedInstance = Utils()

        @JvmField
        val startCode = byteArrayOf(0, 0, 0, 1)

        /**
         * Indexed by profileSpace in getHevcCodec, so profileSpace 0 adds no prefix and values
         * above 3 throw ArrayIndexOutOfBoundsException.
         */
        @JvmField
        val profileNames = arrayOf("", "A", "B", "C")

        @JvmField
        val flags = BooleanArray(3)

        /**
         * Only a null json object leads to the IllegalArgumentException; if json is present but
         * has no placement_id key, JSONObject.getString throws JSONException instead.
         */
        @JvmStatic
        fun getPlacementId(utils: Utils, paramSource: AdAuctionParamSource): String =
            paramSource.json?.getString("placement_id")
                ?: throw IllegalArgumentException("PlacementId is required for MobileFuse")

        /**
         * Same lookup rules as getPlacementId, with the signaldata key.
         */
        @JvmStatic
        fun getSignalData(utils: Utils, paramSource: AdAuctionParamSource): String =
            paramSource.json?.getString("signaldata")
                ?: throw IllegalArgumentException("SignalData is required for MobileFuse")

        /**
         * Runs [action] and, if it fails, attaches [cause] to the new failure as suppressed.
         */
        @JvmStatic
        suspend fun <T> catchSuspending(
            flowCollector: FlowCollector<T>,
            action: suspend FlowCollector<T>.(Throwable?) -> Unit,
            t: Throwable?
        ) {
            try {
                flowCollector.action(t)
            } catch (e: Throwable) {
                // The t !== e check stops a throwable from suppressing itself, which addSuppressed
                // rejects with IllegalArgumentException; the new failure is always rethrown.
                if (t != null && t !== e) {
                    e.addSuppressed(t)
                }
                throw e
            }
        }

        @JvmStatic
        fun getAvcCodec(profileIdc: Int, profileCompatibility: Int, levelIdc: Int): String {
            // Each value is printed as two uppercase hex digits, so 100, 0 and 31 give
            // avc1.64001F; values above 255 print more digits.
            return String.format("avc1.%02X%02X%02X", profileIdc, profileCompatibility, levelIdc)
        }

        @JvmStatic
        fun getHevcCodec(
            profileSpace: Int,
            tierFlag: Boolean,
            profileIdc: Int,
            profileCompatibilityFlags: Int,
            constraintFlags: IntArray,
            levelIdc: Int
        ): String {
            // Example: profileSpace 0, tierFlag false, profileIdc 1, compatibility flags 6 and
            // level 93 give hvc1.1.6.L93, with profileIdc and level in decimal and the
            // compatibility flags in hex.
            val result = StringBuilder(
                Util.formatInvariant(
                    "hvc1.%s%d.%X.%c%d", profileNames[profileSpace], profileIdc, profileCompatibilityFlags, if (tierFlag) 'H' else 'L',
                    levelIdc
                )
            )
            // Counts the constraint bytes up to the last non-zero one, so trailing zeros are
            // dropped: [0x90, 0, 0, 0, 0, 0] appends only .90, while an empty or all-zero array
            // appends nothing.
            var trailingZeroGroupDropped = constraintFlags.size
            while (trailingZeroGroupDropped > 0) {
                if (constraintFlags[trailingZeroGroupDropped - 1] != 0) {
                    break
                }

                trailingZeroGroupDropped--
            }
            for (i in 0 until trailingZeroGroupDropped) {
                result.append(String.format(".%02X", constraintFlags[i]))
            }

            return result.toString()
        }

        @JvmStatic
        fun applyDimensionConstraints(container: e_2, system: u.d_2, widget: w.d_2) {
            // Both values are reset to -1 first, so after the call each is 2 only for the axis
            // whose branch ran.
            widget.p = -1
            widget.q = -1

            val containerHorizontalDimension = container.r0[0]
            val widgetHorizontalDimension = widget.r0[0]

            // This branch runs only when the container's r0[0] is not 2 and the widget's r0[0] is
            // 4; the vertical branch tests index 1 the same way.
            if (containerHorizontalDimension != 2 && widgetHorizontalDimension == 4) {
                val left = widget.K
                val leftMargin = left.g
                val right = widget.M
                // Example: container.r() of 500 and right.g of 20 give rightPosition 480; with
                // left.g of 10, W becomes 470, and it is raised to d0 if d0 is larger.
                val rightPosition = container.r() - right.g
                left.i = system.k(left)
                right.i = system.k(right)
                system.d(left.i, leftMargin)
                system.d(right.i, rightPosition)
                widget.p = 2
                widget.a0 = leftMargin
                widget.W = rightPosition - leftMargin
                if (widget.W < widget.d0) {
                    widget.W = widget.d0
                }
            }

            val containerVerticalDimension = container.r0[1]
            val widgetVerticalDimension = widget.r0[1]
            if (containerVerticalDimension != 2 && widgetVerticalDimension == 4) {
                val top = widget.L
                val topMargin = top.g
                val bottom = widget.N
                val bottomPosition = container.l() - bottom.g
                top.i = system.k(top)
                bottom.i = system.k(bottom)
                system.d(top.i, topMargin)
                system.d(bottom.i, bottomPosition)
                // The baseline is bound only when c0 is positive or i0 equals 8, at c0 plus the
                // top margin.
                if (widget.c0 > 0 || widget.i0 == 8) {
                    val baseline = widget.O
                    baseline.i = system.k(baseline)
                    system.d(baseline.i, widget.c0 + topMargin)
                }
                widget.q = 2
                widget.b0 = topMargin
                widget.X = bottomPosition - topMargin
                if (widget.X < widget.e0) {
                    widget.X = widget.e0
                }
            }
        }

        /**
         * If scope is omitted, each call builds its own IO scope with a SupervisorJob, so one
         * failed child coroutine does not cancel the others in that scope. The migrations are
         * wrapped in a single-element list, with null as the second argument.
         */
        @JvmStatic
        fun <T> createDataStore(
            serializer: m_2<T>,
            migrations: List<Any?> = emptyList(),
            scope: CoroutineScope = CoroutineScope(kotlinx.coroutines.Dispatchers.IO.plus(kotlinx.coroutines.SupervisorJob())),
            produceFile: () -> File
        ): q_2<T> {
            val corruptionHandler = y0.a_2<T>()
            return q_2(
                produceFile,
                serializer,
                listOf(x0.e_2(migrations, null)),
                corruptionHandler,
                scope
            )
        }

        @JvmStatic
        fun truncateJsonArray(jsonArray: JSONArray, depth: Int): JSONArray {
            // Nested objects or arrays become the string "..." once depth is 0, and other values
            // are copied unchanged. Here depth is the second argument, while truncateJsonObject
            // takes it first.
            val truncated = JSONArray()
            var i = 0
            val length = jsonArray.length()
            while (i < length) {
                var value = jsonArray.opt(i)
                if (value is JSONObject) {
                    value = if (depth == 0) "..." else truncateJsonObject(depth - 1, value)
                } else if (value is JSONArray) {
                    value = if (depth == 0) "..." else truncateJsonArray(value, depth - 1)
                }
                truncated.put(value)
                i++
            }
            return truncated
        }

        /**
         * Example with depth 1: {a:{b:{c:1}}} becomes {a:{b:"..."}}, because a is copied at depth
         * 0 and b is then cut. A negative depth never reaches 0, so nothing is cut.
         */
        @JvmStatic
        fun truncateJsonObject(depth: Int, jsonObject: JSONObject): JSONObject {
            val truncated = JSONObject()
            for (key in jsonObject.keys()) {
                var value = jsonObject.opt(key)
                if (value is JSONObject) {
                    value = if (depth == 0) "..." else truncateJsonObject(depth - 1, value)
                } else if (value is JSONArray) {
                    value = if (depth == 0) "..." else truncateJsonArray(value, depth - 1)
                }
                truncated.put(key, value)
            }
            return truncated
        }

        /**
         * True only when every bit of flag is set in flags: with flags 6, flag 2 gives true and
         * flag 3 gives false, and flag 0 is always true.
         */
        @JvmStatic
        fun hasFlag(flags: Int, flag: Int): Boolean = (flags and flag) == flag

        @JvmStatic
        fun isLgeOrSamsung(): Boolean {
            // Lowercasing with Locale.ENGLISH keeps the match independent of the device's default
            // locale.
            val manufacturer = Build.MANUFACTURER.lowercase(Locale.ENGLISH)
            return manufacturer == "lge" || manufacturer == "samsung"
        }

        @JvmStatic
        fun isUnitType(type: ql.i0_2): Boolean {
            // True when the declaration passes cl.k_2.b and gl.b_2.g of it differs from xj.p_2.g.
            // Otherwise, if the declaration is a b1_2, the check recurses on vl.c_2.f of it.
            val declaration = type.I0().c()
            return (declaration != null &&
                    cl.k_2.b(declaration) &&
                    gl.b_2.g(declaration as ak.e_2) != xj.p_2.g) ||
                    ((type.I0().c() as? b1_2)?.let { isUnitType(vl.c_2.f(it)) } ?: false)
        }

        /**
         * Runs the integrity detection model on [str].
         * @return true if the model returns a label other than "none"
         */
        @JvmStatic
        fun detectIntegrityIssue(str: String): Boolean {
            // The model gets one input row of 30 floats, all zero, alongside the string.
            val eqArray = FloatArray(30)
            for (i in 0..29) {
                eqArray[i] = 0f
            }
            val task = j7.c_2.a_2.MTML_INTEGRITY_DETECT
            val labels = j7.c_2.c(task, arrayOf(eqArray), arrayOf(str))
            // A null result from the model call counts as no issue, and only the first label is
            // read.
            val label = labels?.get(0) ?: "none"
            val isIssue = "none" != label
            return isIssue
        }
    }
}
