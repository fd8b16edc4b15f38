// Bridge: text.SubtitleBuffer is media3's SubtitleOutputBuffer.
package text

abstract class SubtitleBuffer : androidx.media3.extractor.text.SubtitleOutputBuffer()
