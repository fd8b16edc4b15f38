// Bridge: mediautil.Util.binarySearchFloor is media3's Util.binarySearchFloor.
package mediautil;

public final class Util {
    private Util() {
    }

    public static int binarySearchFloor(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        return androidx.media3.common.util.Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }
}
