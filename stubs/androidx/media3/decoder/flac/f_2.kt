// Stand-in for media3's FLAC extension extractor (not served).
package androidx.media3.decoder.flac

import extract.TrackExtractor

open class f_2(@JvmField val flags: Int) : TrackExtractor
