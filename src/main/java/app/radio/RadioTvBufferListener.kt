package app.radio

import c2.v_2
import zalvoto.zalvoto.zalvoto.ui.radio.RadioTvFragment
import java.nio.ByteBuffer

class RadioTvBufferListener(private val fragment: RadioTvFragment) : v_2.a_2 {
    override fun handleBuffer(buffer: ByteBuffer) {
        // Buffers that arrive while the controller is busy are dropped, not queued.
        if (!fragment.visualizerController.busy) {
            fragment.visualizerController.busy = true
            // duplicate shares the bytes but keeps a separate position, so processing leaves the
            // caller's buffer unchanged.
            fragment.visualizerController.processBuffer(buffer.duplicate(), fragment.videoHeight)
        }
    }

    override fun flush() {
    }
}
