// Stand-in for media3's FLAC decoder extension (not served); i is its releaseOutputBuffer.
package androidx.media3.decoder.flac

import androidx.media3.decoder.SimpleDecoderOutputBuffer

open class d_2 {
    fun i(outputBuffer: SimpleDecoderOutputBuffer?) {
        outputBuffer?.clear()
    }
}
