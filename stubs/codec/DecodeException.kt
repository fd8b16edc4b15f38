// Bridge: codec.DecodeException is media3's DecoderException.
package codec

open class DecodeException(message: String, cause: Throwable?) : androidx.media3.decoder.DecoderException(message, cause)
