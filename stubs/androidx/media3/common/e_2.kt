// Bridge: androidx.media3.common.e_2 is media3's ColorInfo.
package androidx.media3.common

typealias e_2 = ColorInfo
