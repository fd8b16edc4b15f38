// Stand-in for AppLovin's copy of the player's decoder output buffer (not served); a_2 is its owner.
// Java, so that Kotlin owners may take the buffer as nullable or not.
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2<S extends i_2> {
        void releaseOutputBuffer(S outputBuffer);
    }
}
