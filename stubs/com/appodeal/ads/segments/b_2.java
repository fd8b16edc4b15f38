// Stand-in for Appodeal's segment rule matcher (not served): tells whether a value meets a filter.
package com.appodeal.ads.segments;

public interface b_2 {
    boolean b(f_2 filter, Object value);
}
