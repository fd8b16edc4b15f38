// Bridge: androidx.media3.common.g_2 is media3's FlagSet.
package androidx.media3.common

typealias g_2 = FlagSet
