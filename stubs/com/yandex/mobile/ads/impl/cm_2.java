// Stand-in for a Yandex Mobile Ads value callback (not served). Java, so that a Kotlin class can take
// the value as nullable or not, as the other interfaces it implements require.
package com.yandex.mobile.ads.impl;

public interface cm_2 {
    void accept(Object o);
}
