// Bridge: androidx.media3.common.i_2 is media3's HeartRating.
package androidx.media3.common

typealias i_2 = HeartRating
