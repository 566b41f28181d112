/*
 * Test helpers that start activities under Robolectric, find views by tag in the window, fill and
 * submit main's form, and follow the activity main started. Every step that can post work ends
 * with settle, so callers read views only after the posted events have run.
 */
package alvafen.partialvolumecalcFree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Drives the screens as a user does: starts them, fills main's form, follows what it starts. */
final class Screens {
    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup runs create, start and resume and makes the activity visible; the settle
        // afterwards lets the posted layout and events finish.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    /** Runs the layout poll, the layout passes and the posted events. */
    static void settle() {
        // Idling the main looper for 100 ms also runs messages posted with a delay of up to that
        // long, not only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static <V extends View> V view(Activity a, String tag) {
        return a.getWindow().getDecorView().findViewWithTag(tag);
    }

    static String text(Activity a, String tag) {
        return ((TextView) view(a, tag)).getText().toString();
    }

    static void pick(Activity a, String spinnerTag, int position) {
        ((Spinner) view(a, spinnerTag)).setSelection(position);
        settle();
    }

    /** Fills main's form and presses Calculate. */
    static main calculate(String d, String l, String h, int unit, int head) {
        main m = start(main.class, null);
        ((EditText) view(m, "diametertext")).setText(d);
        ((EditText) view(m, "lengthtext")).setText(l);
        ((EditText) view(m, "heighttext")).setText(h);
        pick(m, "unitspinner", unit);
        pick(m, "headspinner", head);
        view(m, "calculatebutton").performClick();
        return m;
    }

    /** Starts the activity that the given one started last, or returns null when it started none. */
    static Activity next(Activity from) throws ClassNotFoundException {
        // Robolectric records started intents instead of launching them; this starts the recorded
        // one with the same intent.
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null)
            return null;
        return start(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
    }

    static res result(String d, String l, String h, int unit, int head) throws ClassNotFoundException {
        // Gives null when Calculate started nothing, as for refused input; any other started
        // activity fails the cast.
        return (res) next(calculate(d, l, h, unit, head));
    }
}
