// Stand-in for media3's AV1 decoder extension (not served); k is its releaseOutputBuffer.
package androidx.media3.decoder.av1

import androidx.media3.decoder.VideoDecoderOutputBuffer

open class Gav1Decoder {
    fun k(outputBuffer: VideoDecoderOutputBuffer) {
        outputBuffer.clear()
    }
}
