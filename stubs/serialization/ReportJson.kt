// Stand-in for Crashlytics' report JSON encoder (not served): writes what it is given as text.
package serialization

import java.io.IOException
import java.io.Writer

object ReportJson {
    @JvmField
    val encoder = Encoder()

    class Encoder {
        @Throws(IOException::class)
        fun encode(writer: Writer, value: Any) {
            writer.write(value.toString())
        }
    }
}
