// Stand-in for AppLovin's copy of the player's ExtractorsFactory (not served).
package com.applovin.exoplayer2.e;

import android.net.Uri;
import java.util.Map;

public interface l_2 {
    h_2[] createExtractors_2();

    h_2[] a(Uri uri, Map<?, ?> map);
}
