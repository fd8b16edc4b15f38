// Bridge: a_2 is media3's DecoderOutputBuffer under its shrunk name; a_3 is its Owner, whose shrunk
// method d is what releaseOutputBuffer hands the buffer to.
package androidx.media3.decoder;

import androidx.annotation.Nullable;

public abstract class a_2 extends DecoderOutputBuffer {
    public interface a_3 extends DecoderOutputBuffer.Owner<a_2> {
        void d(@Nullable a_2 outputBuffer);

        @Override
        default void releaseOutputBuffer(a_2 outputBuffer) {
            d(outputBuffer);
        }
    }
}
