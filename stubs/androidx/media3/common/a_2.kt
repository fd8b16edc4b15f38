// Bridge: androidx.media3.common.a_2 is media3's AdPlaybackState.
package androidx.media3.common

typealias a_2 = AdPlaybackState
