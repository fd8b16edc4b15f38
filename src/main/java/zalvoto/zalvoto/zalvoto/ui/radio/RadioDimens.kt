/*
 * Computes one pixel size for radio items once, when the object is first used, and supplies an
 * adapter that lets a Kotlin function serve as a lifecycle Observer.
 */
package zalvoto.zalvoto.zalvoto.ui.radio

import androidx.lifecycle.Observer
import app.defaults.DefaultValues
import app.ui.AppUtils
import kotlin.jvm.internal.FunctionAdapter

object RadioDimens {
    @JvmField
    val radioDimension: Int

    init {
        // Decoded values are not used
        DefaultValues.decodeString(-224531239392936)
        DefaultValues.decodeString(-224479699785384)
        DefaultValues.decodeString(-225244203964072)
        DefaultValues.decodeString(-225175484487336)
        DefaultValues.decodeString(-225385937884840)
        DefaultValues.decodeString(-225321513375400)
        DefaultValues.decodeString(-224986505926312)
        val baseHeight = AppUtils.dpToPx(66)
        // The sum of 66 dp and 16 dp, each converted on its own; if dpToPx maps 1 dp to 2 px, this
        // gives 132 + 32 = 164.
        radioDimension = AppUtils.dpToPx(16) + baseHeight
    }

    class ObserverAdapter(observer: Function1<*, *>) :
        Observer<Any?>,
        FunctionAdapter {
        @JvmField
        val function: Function1<*, *> = observer

        @Suppress("UNCHECKED_CAST")
        override fun onChanged(value: Any?) {
            (function as Function1<Any?, *>).invoke(value)
        }

        /**
         * Equality and hashCode both depend on the wrapped function alone, so two adapters around
         * the same function compare equal and hash alike.
         */
        override fun equals(o: Any?) =
            if (o !is Observer<*> || o !is FunctionAdapter) false else function == o.getFunctionDelegate()

        override fun hashCode() = function.hashCode()

        override fun getFunctionDelegate(): Function<*> = function
    }
}
