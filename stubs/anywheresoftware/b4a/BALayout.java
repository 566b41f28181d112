// Stand-in for the B4A runtime (anywheresoftware.b4a), written for this app from its callers.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.FrameLayout;

/** The activity's root view. Views sit in it at the left and top margins of their layout params. */
public class BALayout extends FrameLayout {
    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) {
        anywheresoftware.b4a.keywords.Common.Density = scale;
    }
}
