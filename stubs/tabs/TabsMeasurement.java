// Stand-in for DivKit's tabs page height measurement (not served).
package tabs;

public final class TabsMeasurement {
    private TabsMeasurement() {
    }

    public interface HeightCalculator {
        int getChildHeight(int index);
    }
}
