// Stand-in for the B4A runtime (anywheresoftware.b4a), written for this app from its callers.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

/** The screen's size in pixels and its scale. */
public class LayoutValues {
    final int width;
    final int height;
    final float scale;

    public LayoutValues(DisplayMetrics metrics) {
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        scale = metrics.density;
    }

    /** The diagonal in inches, at 160 dots per inch for a scale of 1. */
    public double getApproximateScreenSize() {
        return Math.sqrt((double) width * width + (double) height * height) / 160 / scale;
    }
}
