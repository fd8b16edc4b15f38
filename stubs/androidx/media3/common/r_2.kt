// Bridge: androidx.media3.common.r_2 is media3's ThumbRating.
package androidx.media3.common

typealias r_2 = ThumbRating
