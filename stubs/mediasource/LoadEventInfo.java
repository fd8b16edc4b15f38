// Stand-in for media3's LoadEventInfo (final there) under the name this code uses.
package mediasource;

public final class LoadEventInfo {
}
