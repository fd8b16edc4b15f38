// Bridge: app.codecs.CodecInfo is media3's MediaCodecInfo.
package app.codecs

typealias CodecInfo = androidx.media3.exoplayer.mediacodec.MediaCodecInfo
