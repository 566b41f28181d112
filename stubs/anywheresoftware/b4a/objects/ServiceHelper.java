// Stand-in for the B4A runtime (anywheresoftware.b4a), written for this app from its callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** The app has no starter service, so the activity goes on with its own layout poll. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isMain) {
            return true;
        }
    }
}
