// Stand-in for media3's VP9 decoder extension (not served); k is its releaseOutputBuffer.
package androidx.media3.decoder.vp9

import androidx.media3.decoder.VideoDecoderOutputBuffer

open class VpxDecoder {
    fun k(outputBuffer: VideoDecoderOutputBuffer) {
        outputBuffer.clear()
    }
}
