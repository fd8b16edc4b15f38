// Stand-in for myTarget's native ad (not served); it never fills. Java, so that Kotlin callers may
// pass the section as nullable or not.
package com.my.target.nativeads;

public class NativeAd {
    public static void a(NativeAd ad, com.my.target.r6_2 section, com.my.target.m_2 result) {
    }
}
