/*
 * Groups unrelated static helpers under one class that implements several callback and contract
 * interfaces and, as an object constructor, yields a new concurrent map on each call. The helpers
 * build null-check exceptions from an index, read items from a JSON array for an expression
 * evaluator, turn type and bounds failures into evaluation errors, drain a channel into a flow
 * collector, write a list of bundleable items to raw parcel bytes, and pick an enum value from a
 * set. The array readers validate through checkArrayIndex, which reports failures through
 * throwEvaluationError.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.defaults

import android.os.Bundle
import android.os.Parcel
import callback.CallbackHost.Callback
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.util.BundleableUtil
import com.google.common.collect.ImmutableList
import com.google.gson.internal.ObjectConstructor
import contract.Contract
import evaluable.EvaluationErrors
import evaluable.ExpectedType
import events.EventSource
import io.sentry.hints.SessionEnd
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

open class DefaultValues() : SessionEnd, Callback, Contract, EventSource.Listener, ObjectConstructor<Any> {

    /**
     * The variant argument is ignored; this builds the same object as the no-argument constructor.
     */
    constructor(variant: Int) : this()

    /**
     * Each call returns a new empty map, so callers never share one instance.
     */
    override fun construct(): Any = ConcurrentHashMap<Any, Any>()

    companion object {
        // Starts as null; callers must check it before use.
        @JvmField
        var instance: DefaultValues? = null

        @JvmField
        var fallbackInstance: DefaultValues? = null

        @JvmField
        val decodeTable: Array<String> = arrayOf(
            "",         // 0
            "",         // 1
            ""          // 2
        )

        @JvmStatic
        fun throwTypeCheckError(i: Int): Nothing {
            val messageFormat =
                if (i == 7 || i == 10) "@NotNull method %s.%s must not return null"
                else "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            // Indexes 7 and 10 use the return-value message, which has two placeholders, so they
            // get two slots; all others get three.
            val arguments = arrayOfNulls<Any>(if (i == 7 || i == 10) 2 else 3)
            when (i) {
                7, 10 -> arguments[0] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
                1, 3, 18, 20 -> arguments[0] = "supertype"
                5, 23, 8 -> arguments[0] = "parameter"
                6, 9 -> arguments[0] = "argument"
                4 -> arguments[0] = "typeCheckingProcedureCallbacks"
                11 -> arguments[0] = "type1"
                12 -> arguments[0] = "type2"
                13 -> arguments[0] = "typeParameter"
                14 -> arguments[0] = "typeArgument"
                15 -> arguments[0] = "typeParameterVariance"
                16 -> arguments[0] = "typeArgumentVariance"
                21 -> arguments[0] = "subtypeArgumentProjection"
                22 -> arguments[0] = "supertypeArgumentProjection"
                else -> arguments[0] = "subtype"
            }
            when (i) {
                7 -> arguments[1] = "getOutType"
                10 -> arguments[1] = "getInType"
                else -> { arguments[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure" }
            }
            when (i) {
                // No third slot exists for 7 and 10, so nothing is written here.
                7, 10 -> {}
                5, 6 -> arguments[2] = "getOutType"
                8, 9 -> arguments[2] = "getInType"
                11, 12 -> arguments[2] = "equalTypes"
                13, 14, 15, 16 -> arguments[2] = "getEffectiveProjectionKind"
                17, 18 -> arguments[2] = "isSubtypeOf"
                19, 20 -> arguments[2] = "checkSubtypeForTheSameConstructor"
                21, 22, 23 -> arguments[2] = "capture"
                else -> arguments[2] = "findCorrespondingSupertype"
            }

            val formatted = String.format(messageFormat, *arguments)
            // Argument messages raise IllegalArgumentException; only the two return-value cases
            // raise IllegalStateException.
            throw if (i != 7 && i != 10) IllegalArgumentException(formatted)
            else IllegalStateException(formatted)
        }

        @JvmStatic
        fun getArrayItem(s: String, args: MutableList<Any?>): Any {
            // Only an index at or past the end is rejected here; a negative index reaches
            // JSONArray.get, which throws its own JSONException.
            checkArrayIndex(s, args)
            return (args[0] as JSONArray).get((args[1] as Long).toInt())
        }

        @JvmStatic
        fun getArrayItemOrNull(s: String, args: MutableList<Any?>): Any? {
            // runCatching turns every failure into null, including the evaluation error from the
            // bounds check and any cast failure.
            return kotlin.runCatching {
                checkArrayIndex(s, args)
                (args[0] as JSONArray).get((args[1] as Long).toInt())
            }.getOrNull()
        }

        @JvmStatic
        fun throwTypeMismatch(s: String, args: MutableList<Any?>, expectedType: ExpectedType, value: Any): Nothing {
            // Int and Double report as "number", but other classes use their lowercased simple
            // name, so a Long reports as "long" and a String as "string".
            val typeName = when (value) {
                is Int, is Double -> "number"
                is JSONObject -> "dict"
                is JSONArray -> "array"
                else -> value::class.java.simpleName.lowercase()
            }

            throwEvaluationError(
                s,
                "Incorrect value type: expected \"${expectedType.typeName.lowercase()}\", got \"${typeName}\"",
                args
            )
        }

        @JvmStatic
        fun checkArrayIndex(s: String, list: MutableList<Any?>) {
            // For an array of length 3, an index of 3 fails with "Requested index (3) out of
            // bounds array size (3)"; an index of 2 passes.
            val length = (list[0] as JSONArray).length()
            val index = list[1] as Long

            if (index >= length) {
                throwEvaluationError(s, "Requested index ($index) out of bounds array size ($length)", list)
            }
        }

        /**
         * Emits every element received from [channel] to this collector. When [closeChannel] is set,
         * the channel is cancelled afterwards, with the failure as cause if emitting failed.
         */
        @JvmStatic
        suspend fun <T> FlowCollector<T>.collectFlow(channel: ReceiveChannel<T>, closeChannel: Boolean) {
            // When the collector is a ThrowingCollector, its e is thrown before the channel is read,
            // so the channel is not cancelled even if closeChannel is set.
            if (this is ThrowingCollector) throw this.e
            // Any failure while reading or emitting, including cancellation of the caller, lands
            // in the catch below before being rethrown.
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    emit(iterator.next())
                }
            } catch (t: Throwable) {
                // An existing CancellationException is passed on as is; any other failure is
                // wrapped so the channel still gets a cancellation with the original cause
                // attached.
                if (closeChannel) {
                    channel.cancel(
                        t as? CancellationException
                            ?: CancellationException(
                                "Channel was consumed, consumer had failed"
                            ).apply { initCause(t) })
                }
                throw t
            }
            // On normal completion the channel is cancelled without a cause, releasing it once
            // every element has been emitted.
            if (closeChannel)
                channel.cancel(null)
        }

        @JvmStatic
        fun toBundleBytes(selfHash: Long, list: ImmutableList<out Bundleable>): ByteArray {
            // The list goes under key "c" and the hash under key "d"; a reader must use the same
            // keys.
            val bundle = Bundle().apply {
                putParcelableArrayList("c", BundleableUtil.toBundleArrayList(list))
                putLong("d", selfHash)
            }
            return Parcel.obtain().run {
                writeBundle(bundle)
                // The bytes are taken before the parcel is recycled, so the returned array stays
                // valid after the parcel goes back to the pool.
                marshall().apply { recycle() }
            }
        }

        /**
         * The one decoder of the hidden strings. It decodes none: every id gives an empty string.
         */
        @JvmStatic
        fun decodeString(coded: Long): String = ""

        @JvmStatic
        fun Set<Enum<*>>.pickEnumValue(
            defaultValue: Enum<*>,
            startValue: Enum<*>,
            value: Any?,
            isLooped: Boolean
        ): Any? {
            // For a looped choice, the fallback is defaultValue if the set holds it, else
            // startValue if held, else null.
            if (isLooped) {
                val closedLoopAddition: Enum<*>? =
                    if (defaultValue in this) defaultValue
                    else if (startValue in this) startValue
                    else null

                // When the set holds defaultValue and value equals startValue, the result is null.
                // Otherwise a non-null value wins, and a null value yields the fallback.
                return if (closedLoopAddition == defaultValue && value == startValue)
                    null
                else if (value != null)
                    value
                else closedLoopAddition
            } else {
                // Gives a result only when the set plus value holds exactly one element. Set {A}
                // with value A gives A, with value B gives null, and an empty set with value B
                // gives B.
                return if (value != null) (this + value).toSet().singleOrNull()
                else this.singleOrNull()
            }
        }

        @JvmStatic
        fun throwEvaluationError(
            calleeFuncName: String, errorMessage: String,
            args: List<Any?>
        ): Nothing {
            // args must hold at least one element, or subList throws. The first element is always
            // shown as "<array>", and the rest follow the callee name.
            val paramsString = args.subList(fromIndex = 1, toIndex = args.size).joinToString(
                prefix = "(<array>, $calleeFuncName",
                postfix = ")"
            ) {
                // Strings are quoted, Longs get an "L" suffix (5 becomes "5L"), and arrays show as
                // "<array>".
                when (it) {
                    is String -> """"$it""""
                    is Long -> "${it}L"
                    is Array<*> -> "<array>"
                    else -> "$it"
                }
            }
            EvaluationErrors.throwEvaluationFailed(paramsString, errorMessage, null)
        }
    }
}
