// Stand-in for Crashlytics' report JSON reading (not served): objects become maps, arrays lists.
package crashreport

import android.util.JsonReader
import android.util.JsonToken

/**
 * parseValue and parseObject call each other down nested JSON; a number gives a Long where its
 * text fits one, else a Double.
 */
object ReportJson {
    fun interface ObjectParser<T> {
        fun parse(reader: JsonReader): T
    }

    @JvmStatic
    fun parseObject(reader: JsonReader): Any? {
        val map = LinkedHashMap<String, Any?>()
        reader.beginObject()
        while (reader.hasNext()) {
            map[reader.nextName()] = parseValue(reader)
        }
        reader.endObject()
        return map
    }

    @JvmStatic
    fun parseValue(reader: JsonReader): Any? = when (reader.peek()) {
        JsonToken.BEGIN_OBJECT -> parseObject(reader)
        JsonToken.BEGIN_ARRAY -> {
            val list = ArrayList<Any?>()
            reader.beginArray()
            while (reader.hasNext()) {
                list.add(parseValue(reader))
            }
            reader.endArray()
            list
        }
        JsonToken.BOOLEAN -> reader.nextBoolean()
        JsonToken.NUMBER -> reader.nextString().let { it.toLongOrNull() ?: it.toDouble() }
        JsonToken.NULL -> {
            reader.nextNull()
            null
        }
        else -> reader.nextString()
    }
}
