// Bridge: androidx.media3.common.l_2 is media3's PercentageRating.
package androidx.media3.common

typealias l_2 = PercentageRating
