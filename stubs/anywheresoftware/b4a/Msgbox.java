// Stand-in for the B4A runtime (anywheresoftware.b4a), written for this app from its callers.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.lang.ref.WeakReference;

/** Keeps the open message box, so that a pausing activity can close it. */
public class Msgbox {
    public static boolean isDismissing;
    static WeakReference<Dialog> visible;

    public static void show(Dialog dialog) {
        visible = new WeakReference<Dialog>(dialog);
        dialog.show();
    }

    /** Closes the open box; async boxes only when includeAsync is set, and all boxes here are. */
    public static void dismiss(boolean includeAsync) {
        Dialog d = visible == null ? null : visible.get();
        if (includeAsync && d != null && d.isShowing()) {
            isDismissing = true;
            d.dismiss();
            visible = null;
        }
    }
}
