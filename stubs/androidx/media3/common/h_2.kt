// Bridge: androidx.media3.common.h_2 is media3's Format.
package androidx.media3.common

typealias h_2 = Format
