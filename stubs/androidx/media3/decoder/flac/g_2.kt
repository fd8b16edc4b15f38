// Stand-in for media3's FLAC extension library (not served): its native part is not there.
package androidx.media3.decoder.flac

open class g_2 {
    companion object {
        @JvmStatic
        fun isAvailable(): Boolean = false
    }
}
