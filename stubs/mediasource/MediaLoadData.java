// Stand-in for media3's MediaLoadData (final there) under the name this code uses.
package mediasource;

public final class MediaLoadData {
}
