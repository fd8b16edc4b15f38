// Bridge: androidx.media3.common.p_2 is media3's Rating.
package androidx.media3.common

typealias p_2 = Rating
