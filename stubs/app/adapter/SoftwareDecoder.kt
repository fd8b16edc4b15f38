// Stand-in for a media3 software decoder extension that the shrunk code names (not served): it takes output buffers back.
package app.adapter

import androidx.media3.decoder.SimpleDecoderOutputBuffer

open class SoftwareDecoder {
    fun recycleOutputBuffer(outputBuffer: SimpleDecoderOutputBuffer) {
        outputBuffer.clear()
    }
}
