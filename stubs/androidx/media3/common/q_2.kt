// Bridge: androidx.media3.common.q_2 is media3's StarRating.
package androidx.media3.common

typealias q_2 = StarRating
