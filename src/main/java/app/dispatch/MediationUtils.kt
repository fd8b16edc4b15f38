/*
 * Gathers stateless static helpers alongside two interface implementations. As a DecoderInfoSource
 * it forwards decoder queries to MediaCodecUtil, and as a Bundleable.Creator it restores
 * DefaultTrackSelector.Parameters from a Bundle. The companion helpers do not call one another.
 * Most build a string with StringBuilder and either return it or pass it to a logger. Others map
 * small integer codes to names, longs or booleans, combine flags with OR, size protobuf string
 * fields, or run Kotlin null-parameter checks. Several of the code mappings throw
 * NullPointerException for values outside their table.
 */
package app.dispatch

import android.net.Uri
import android.os.Bundle

import codec.DecoderInfoSource
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.explorestack.protobuf.GeneratedMessageV3
import com.explorestack.protobuf.LazyStringList
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.Log
import com.mbridge.msdk.foundation.tools.aa_2
import com.mbridge.msdk.foundation.tools.af_2
import text.MessagePart

import kotlin.jvm.internal.Intrinsics

import org.bidon.sdk.adapter.DemandAd
import org.bidon.sdk.stats.models.BidType
import org.json.JSONObject

import java.util.HashMap

class MediationUtils : Bundleable.Creator<Bundleable>, DecoderInfoSource {

    /**
     * All three flags are passed through unchanged, so the secure and tunneling filters are
     * applied by MediaCodecUtil.
     */
    override fun getDecoderInfos(mimeType: String, secure: Boolean, tunneling: Boolean): List<*> {
        return MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling)
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // The result is the track selector's parameters object, which callers receive typed only
        // as Bundleable.
        return DefaultTrackSelector.Parameters.CREATOR.fromBundle(bundle)
    }

    companion object {

        @JvmStatic
        fun noOp() {}

        @JvmStatic
        fun pageIndexFor(index: Int, start: Int, divisor: Int, base: Int): Int {
            // Integer division truncates toward zero. For example, index 25, start 5, divisor 10
            // and base 1 give 20/10+1 = 3, and index 24 gives 19/10+1 = 2. An index just below
            // start, such as 0, also yields base, because -5/10 is 0. A divisor of 0 throws
            // ArithmeticException.
            return (index - start) / divisor + base
        }

        // The first argument is the builder's initial capacity, not appended text.
        @JvmStatic
        fun concatIntStringInt(capacity: Int, sep: String?, b: Int): String {
            val sb = StringBuilder(capacity)
            sb.append(sep)
            // A null separator is appended as "null". For example, capacity 16, "x=" and 3 give
            // "x=3".
            sb.append(b)
            return sb.toString()
        }

        @JvmStatic
        fun buildStrings(prefix: String?, i: Int, first: String?, second: String?, third: String?): StringBuilder {
            // The builder is returned, not a string, so callers can keep appending. For example,
            // "a", 1, "b", null, "c" give "a1bnullc". A null prefix makes the StringBuilder
            // constructor throw NullPointerException.
            val sb = StringBuilder(prefix)
            sb.append(i)
            sb.append(first)
            sb.append(second)
            sb.append(third)
            return sb
        }

        @JvmStatic
        fun toJsonObject(key: String?, value: Int): JSONObject {
            val json = JSONObject()
            json.put(key, value)
            return json
        }

        @JvmStatic
        fun appendBoolString(builder: StringBuilder, b: Boolean, suffix: String?): String {
            // The caller's builder is modified in place and keeps its contents. The returned
            // string is a snapshot of the builder at this point.
            builder.append(b)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendIntChar(builder: StringBuilder, i: Int, c: Char): String {
            builder.append(i)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendListChar(builder: StringBuilder, list: List<*>?, c: Char): String {
            // The list is appended through its toString, so a list of 1 and 2 followed by ';'
            // gives "[1, 2];". A null list appears as "null".
            builder.append(list)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun logInfoMessage(prefix: String?, i: Int, tag: String?) {
            // The message is the prefix followed by i. For example, "count=" and 4 give "count=4",
            // which is passed with the tag to aa_2.a.
            aa_2.a(tag, StringBuilder(prefix).append(i).toString())
        }

        // The first argument is the builder's initial capacity, not appended text.
        @JvmStatic
        fun logWarningMessage(capacity: Int, text: String?, value: Int, tag: String) {
            val msg = StringBuilder(capacity).append(text).append(value).toString()
            Log.w(tag, msg)
        }

        @JvmStatic
        fun putAdUnitConfig(
            i: Int,
            second: Int,
            map: HashMap<com.ironsource.mediationsdk.adunit.b.b_2?, com.ironsource.mediationsdk.adunit.b.d_2.a_2>,
            key: com.ironsource.mediationsdk.adunit.b.b_2?
        ) {
            // A fresh a_2 built from the two ints replaces any entry already stored under the key.
            // A null key is allowed by HashMap.
            map[key] = com.ironsource.mediationsdk.adunit.b.d_2.a_2(i, second)
        }

        @JvmStatic
        fun timeUnitName(value: Int): String {
            return when (value) {
                1 -> "TIME_UNIT_UNKNOWN"
                2 -> "DAY"
                3 -> "WEEK"
                4 -> "MONTH"
                5 -> "YEAR"
                else -> "null"
            }
        }

        @JvmStatic
        fun buildMixed(prefix: String?, i: Int, first: String?, i1: Int, second: String?): StringBuilder {
            // Like buildStrings, the builder is returned open for further appends. For example,
            // "p", 1, "-", 2, "!" give "p1-2!".
            val sb = StringBuilder(prefix)
            sb.append(i)
            sb.append(first)
            sb.append(i1)
            sb.append(second)
            return sb
        }

        @JvmStatic
        fun orFlags(a: Int, b: Int, c: Int, d: Int): Int {
            // The literal 0 adds no bits, and bit 128 is always set. For example, a=1, b=2, c=4
            // and d=8 give 15 | 128 = 143.
            return a or b or 0 or c or 128 or d
        }

        @JvmStatic
        fun logMediationDebug(
            adapter: com.applovin.impl.mediation.g_2,
            builder: StringBuilder,
            separator: String?,
            bundle: Bundle?,
            logger: com.applovin.impl.sdk.y_2,
            tag: String?
        ) {
            // Appends g_2.b of the adapter, the separator and the bundle's toString to the
            // caller's builder, then passes the whole builder content to logger.c. The builder
            // keeps the appended text.
            builder.append(com.applovin.impl.mediation.g_2.b(adapter))
            builder.append(separator)
            builder.append(bundle)
            logger.c(tag, builder.toString())
        }

        @JvmStatic
        fun logSdkMessage(prefix: String?, first: String?, second: String?, logger: com.applovin.impl.sdk.y_2, tag: String?) {
            // The message is prefix, first and second joined with no separator. Null parts appear
            // as "null".
            val message = StringBuilder(prefix).append(first).append(second).toString()
            logger.b(tag, message)
        }

        @JvmStatic
        fun logAppLovinMessage(prefix: String?, text: String?, tag: String?) {
            val message = StringBuilder(prefix).append(text).toString()
            com.applovin.exoplayer2.l.q_2.c(tag, message)
        }

        @JvmStatic
        fun logErrorMessage(t: Throwable, builder: StringBuilder, tag: String?) {
            // A throwable without a message appends "null". The caller's builder keeps the
            // appended text.
            builder.append(t.message)
            val msg = builder.toString()
            aa_2.a(tag, msg)
        }

        // Each value is checked against the parameter name that follows it.
        @JvmStatic
        fun checkParams(
            first: String?,
            firstName: String?,
            second: String?,
            secondName: String?,
            third: String?,
            thirdName: String?
        ) {
            // The checks run in order, so only the first null value is reported. The values after
            // it are not examined.
            Intrinsics.checkNotNullParameter(first, firstName)
            Intrinsics.checkNotNullParameter(second, secondName)
            Intrinsics.checkNotNullParameter(third, thirdName)
        }

        // Each value is checked against the parameter name that follows it.
        @JvmStatic
        fun checkAdParams(
            first: String?,
            firstName: String?,
            second: String?,
            secondName: String?,
            ad: DemandAd?,
            adName: String?,
            bidType: BidType?,
            bidTypeName: String?
        ) {
            // The checks run in order, so the first null among the four values throws. The ones
            // after it are not checked.
            Intrinsics.checkNotNullParameter(first, firstName)
            Intrinsics.checkNotNullParameter(second, secondName)
            Intrinsics.checkNotNullParameter(ad, adName)
            Intrinsics.checkNotNullParameter(bidType, bidTypeName)
        }

        @JvmStatic
        fun ordinalToLong(ordinal: Int): Long {
            // Codes 1 to 5 map to one less than themselves. For example, 3 gives 2L.
            return when (ordinal) {
                1 -> 0L
                2 -> 1L
                3 -> 2L
                4 -> 3L
                5 -> 4L
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun stringFieldSize(list: LazyStringList, index: Int, extra: Int): Int {
            // getRaw returns the stored element without converting it to a String. The size is its
            // length-delimited encoding without a field tag, with extra added on top.
            val raw = list.getRaw(index)
            return GeneratedMessageV3.computeStringSizeNoTag(raw) + extra
        }

        @JvmStatic
        fun isAltFlagForState(state: Int): Boolean {
            // Codes 3 and 4 give true, and codes 1 and 2 give false.
            return when (state) {
                1 -> false
                2 -> false
                3 -> true
                4 -> true
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun dpToPixels(dp: Float): Int {
            // The context comes from a chain of static calls. The conversion, including any
            // rounding, is done by af_2.b.
            val context = com.mbridge.msdk.foundation.controller.b_2.d().g()
            return af_2.b(context, dp)
        }

        @JvmStatic
        fun concatClassName(prefix: String?, type: Class<*>?): String {
            val sb = StringBuilder(prefix)
            // Class.toString adds a kind word. For example, "type=" and String::class.java give
            // "type=class java.lang.String", and a null class appends "null".
            sb.append(type)
            return sb.toString()
        }

        @JvmStatic
        fun concatUri(prefix: String?, uri: Uri?): String {
            val sb = StringBuilder(prefix)
            // The Uri is appended through its toString.
            sb.append(uri)
            return sb.toString()
        }

        @JvmStatic
        fun flushToBuffer(builder: StringBuilder, i: Int, suffix: String?, buffer: StringBuffer, nextPrefix: String?): StringBuilder {
            // Finishes the current builder with i and suffix and copies its text into the shared
            // buffer. It then returns a new builder that starts with nextPrefix, so the caller
            // moves on to the returned builder.
            builder.append(i)
            builder.append(suffix)
            buffer.append(builder.toString())
            return StringBuilder(nextPrefix)
        }

        @JvmStatic
        fun isFlagSetForState(state: Int): Boolean {
            // Codes 2 and 4 give true, and codes 1 and 3 give false. This is a different pattern
            // from isAltFlagForState.
            return when (state) {
                1 -> false
                2 -> true
                3 -> false
                4 -> true
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun concatPair(prefix: String?, first: MessagePart?, separator: String?, second: MessagePart?): String {
            // Each part is appended through its toString, and null parts appear as "null".
            val r = StringBuilder(prefix)
            r.append(first)
            r.append(separator)
            r.append(second)
            return r.toString()
        }
    }
}
