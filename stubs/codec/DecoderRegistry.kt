// Bridge: DecoderRegistry.findDecoderInfos is the player's MediaCodecUtil.getDecoderInfos.
package codec

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil

object DecoderRegistry {
    @JvmStatic
    fun findDecoderInfos(mimeType: String, secure: Boolean, tunneling: Boolean): List<MediaCodecInfo> =
        MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling)
}
