@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Bridge: bn.p_2 is okio's Okio facade (buffer, isAndroidGetsocknameError); logger is JvmOkio's.
package bn

import java.util.logging.Logger
import okio.BufferedSink
import okio.buffer
import okio.isAndroidGetsocknameError

val logger: Logger = Logger.getLogger("okio.Okio")

object p_2 {
    @JvmStatic
    fun b(sink: okio.Sink): BufferedSink = sink.buffer()

    @JvmStatic
    fun d(e: AssertionError): Boolean = e.isAndroidGetsocknameError
}
