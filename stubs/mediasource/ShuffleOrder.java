// Bridge: mediasource.ShuffleOrder is media3's ShuffleOrder under the name this code uses.
package mediasource;

public interface ShuffleOrder extends androidx.media3.exoplayer.source.ShuffleOrder {
}
