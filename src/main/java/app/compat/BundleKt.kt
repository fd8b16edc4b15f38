/*
 * Builds an Android Bundle from key/value pairs by matching each value's runtime type to a Bundle
 * put method. The order of the when branches matters. Scalars and references come first. Object
 * arrays are next, sorted by component type through reflection. Serializable is the fallback, and
 * IBinder, Size and SizeF come last. Any other value throws IllegalArgumentException, naming the
 * type and the key.
 */
package app.compat

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

/**
 * The Bundle is presized to the pair count. A repeated key keeps its last value, because later
 * puts overwrite earlier ones.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
    for ((key, value) in pairs) {
        when (value) {
            // A null value still stores an entry, so the key is present and reads back as null.
            null -> putString(key, null) // Any nullable type will suffice.

            // Scalars
            is Boolean -> putBoolean(key, value)
            is Byte -> putByte(key, value)
            is Char -> putChar(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Short -> putShort(key, value)

            // References
            is Bundle -> putBundle(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)

            // Scalar arrays
            is BooleanArray -> putBooleanArray(key, value)
            is ByteArray -> putByteArray(key, value)
            is CharArray -> putCharArray(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is FloatArray -> putFloatArray(key, value)
            is IntArray -> putIntArray(key, value)
            is LongArray -> putLongArray(key, value)
            is ShortArray -> putShortArray(key, value)

            // Reference arrays
            is Array<*> -> {
                // The runtime class of any array has a component type, so the !! holds;
                // arrayOf("a") gives String.
                val componentType = value::class.java.componentType!!
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    // Checks run from most to least specific. A String array is also a
                    // CharSequence and Serializable array, so String must come before both, and
                    // Parcelable before Serializable.
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        putParcelableArray(key, value as Array<Parcelable>)
                    }
                    String::class.java.isAssignableFrom(componentType) -> {
                        putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        // An array whose component type is Serializable, such as Array<Int>, is
                        // stored whole as one Serializable value.
                        putSerializable(key, value)
                    }
                    else -> {
                        // This branch catches component types such as Any, so arrayOf<Any>(1)
                        // throws even though its element is serializable.
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\"",
                        )
                    }
                }
            }

            // Last resort. Also we must check this after Array<*> as all arrays are serializable.
            is Serializable -> putSerializable(key, value)

            else -> {
                // These checks come after Serializable, so a value that is both Serializable and
                // one of these types goes through putSerializable.
                if (value is IBinder) {
                    putBinder(key, value)
                } else if (value is Size) {
                    putSize(key, value)
                } else if (value is SizeF) {
                    putSizeF(key, value)
                } else {
                    // canonicalName is null for anonymous and local classes, and the message then
                    // shows null.
                    val valueType = value.javaClass.canonicalName
                    throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                }
            }
        }
    }
}
