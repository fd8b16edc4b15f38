// Stand-in for the player's MediaCodecSelector under the name this code uses.
package codec

interface DecoderInfoSource {
    fun getDecoderInfos(mimeType: String, secure: Boolean, tunneling: Boolean): List<*>
}
