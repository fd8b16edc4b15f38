package zalvoto.zalvoto.zalvoto.ui.visualizer

import android.os.Handler
import android.os.Looper
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.sqrt
import zalvoto.zalvoto.zalvoto.ui.radio.RadioService

/**
 * Turns the 16-bit PCM buffers that the player hands out into bar levels for [barVisualizer].
 * [processing] is true from the moment a buffer is taken until its levels are drawn; the players'
 * buffer sinks drop the buffers that arrive in between.
 */
class AudioVisualizer : RadioService.AudioBufferListener {

    @Volatile
    var processing = false

    /** The view that shows the levels; null while no radio screen is shown. */
    @Volatile
    var barVisualizer: BarVisualizer? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Called on the player's thread with a copy of one buffer of samples.
     * @param channelCount the channel count of the stream's audio (0 while unknown, read as mono)
     */
    override fun onAudioBuffer(buffer: ByteBuffer, channelCount: Int) {
        val view = barVisualizer
        if (view == null) {
            processing = false
            return
        }
        val levels = levelsOf(buffer, maxOf(channelCount, 1), view.barCount)
        mainHandler.post {
            view.setLevels(levels)
            processing = false
        }
    }

    /** The root mean square of each of [bars] equal runs of frames, each frame the mean of its channels. */
    private fun levelsOf(buffer: ByteBuffer, channels: Int, bars: Int): FloatArray {
        val samples = buffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        val frames = samples.remaining() / channels
        val levels = FloatArray(bars)
        val framesPerBar = frames / bars
        if (framesPerBar == 0) return levels
        for (bar in 0 until bars) {
            var sum = 0.0
            for (frame in bar * framesPerBar until (bar + 1) * framesPerBar) {
                var value = 0.0
                for (channel in 0 until channels) {
                    value += samples.get(frame * channels + channel)
                }
                value /= channels * 32768.0
                sum += value * value
            }
            levels[bar] = sqrt(sum / framesPerBar).toFloat()
        }
        return levels
    }
}
