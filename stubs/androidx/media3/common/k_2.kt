// Bridge: androidx.media3.common.k_2 is media3's MediaMetadata.
package androidx.media3.common

typealias k_2 = MediaMetadata
