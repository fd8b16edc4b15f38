// Stand-in for media3's Opus decoder extension (not served); i is its releaseOutputBuffer.
package androidx.media3.decoder.opus

import androidx.media3.decoder.SimpleDecoderOutputBuffer

open class OpusDecoder {
    fun i(outputBuffer: SimpleDecoderOutputBuffer?) {
        outputBuffer?.clear()
    }
}
