/*
 * Two constant arrays of attribute resource ids; the layout array begins with the platform
 * layout_gravity attribute, followed by app-defined ids.
 */
package app.ui.theme;

/**
 * Styleable attribute id arrays.
 */
public final class ThemeAttrs {
    public static final int[] themeAttributeIds = {2130969303, 2130969792};
    public static final int[] layoutAttributeIds = {
            android.R.attr.layout_gravity,
            2130969315,
            2130969316,
            2130969317,
            2130969366,
            2130969376,
            2130969377
    };
}
