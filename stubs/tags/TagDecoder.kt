// Bridge: tags.TagDecoder.FrameFilter is media3's Id3Decoder.FramePredicate.
package tags

class TagDecoder private constructor() {
    interface FrameFilter : androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
}
