/*
 * Feeds TeeAudioProcessor output to the TV fragment's visualizer, passing a buffer on only while
 * the visualizer is idle.
 */
package app.radio

import androidx.media3.exoplayer.audio.TeeAudioProcessor
import zalvoto.zalvoto.zalvoto.ui.radio.RadioTvFragment
import java.nio.ByteBuffer

class RadioTvBufferListener(private val fragment: RadioTvFragment) : TeeAudioProcessor.AudioBufferSink {
    override fun handleBuffer(buffer: ByteBuffer) {
        if (!fragment.visualizerController.processing) {
            fragment.visualizerController.processing = true
            // duplicate() shares the bytes but has its own position and limit, so reading it
            // leaves the player's buffer untouched.
            fragment.visualizerController.onAudioBuffer(buffer.duplicate(), fragment.channelCount)
        }
    }

    override fun flush(sampleRateHz: Int, channelCount: Int, encoding: Int) {
    }
}
