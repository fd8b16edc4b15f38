// Bridge: mediasource.MediaSource is media3's MediaSource under the name this code uses, so its
// MediaPeriodId is media3's.
package mediasource;

public interface MediaSource extends androidx.media3.exoplayer.source.MediaSource {
}
