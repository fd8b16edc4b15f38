// Stand-in for media3's CEA decoder base (package-private in the served media3): the free output buffers and its output buffer type.
package subtitle

import text.SubtitleBuffer

abstract class CuesDecoder {
    @JvmField
    val freeOutputBuffers: java.util.ArrayDeque<SubtitleBuffer> = java.util.ArrayDeque()

    abstract class OutputBuffer : SubtitleBuffer()
}
