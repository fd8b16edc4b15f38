// Stand-in for Crashlytics' report JSON reader (not served): an array read with a parser for each
// element.
package reportjson

import android.util.JsonReader
import reportmodel.ReportList

object ReportJsonParser {
    interface ObjectParser<T> {
        fun parse(reader: JsonReader): T
    }

    @JvmStatic
    fun parseArray(reader: JsonReader, parser: ObjectParser<*>): ReportList {
        val list = ReportList()
        reader.beginArray()
        while (reader.hasNext()) {
            list.add(parser.parse(reader))
        }
        reader.endArray()
        return list
    }
}
