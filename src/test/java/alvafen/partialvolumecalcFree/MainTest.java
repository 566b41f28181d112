/*
 * Robolectric tests of the main input screen and the about screen, driven through the Screens
 * helpers. Each test starts a real activity and acts as a user would: it fills fields, picks
 * spinner positions, clicks and presses keys. It then reads views by tag, the latest alert dialog
 * or the activity main asked to start. The app's events and layout passes arrive as posted
 * messages, so every step is followed by a settle before anything is read.
 */
package alvafen.partialvolumecalcFree;

import static alvafen.partialvolumecalcFree.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /** The start: the manifest's launcher is main, and its first layout shows the input form. */
    @Test
    public void launcherStartsMainAndShowsTheForm() throws Exception {
        android.content.Context c = RuntimeEnvironment.getApplication();
        // The launcher activity is looked up through the package manager by package name, so this
        // test fails if main stops being the launcher.
        Intent launch = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        Activity a = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        assertTrue(a instanceof main);
        StringBuilder shown = new StringBuilder();
        collectTexts(a.getWindow().getDecorView(), shown);
        System.out.println("main shows:" + shown);
        assertTrue(shown.toString().contains("Tank diameter (D)"));
        assertEquals("Calculate", text(a, "calculatebutton"));
        assertEquals("m", main.mostCurrent._unitspinner.getSelectedItem());
        assertEquals("Flat", main.mostCurrent._headspinner.getSelectedItem());
    }

    /**
     * Depth-first walk that appends the text of each visible, non-empty TextView on its own line;
     * buttons and edit texts are TextViews too, so their texts are included.
     */
    private static void collectTexts(View v, StringBuilder out) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0)
            out.append("\n  ").append(((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collectTexts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void calculateOpensTheResult() throws Exception {
        // Diameter 2, length 5 and height 1 in m with head type 2: the total 17.802 is the bare
        // cylinder's π·1²·5 = 15.708 plus 2.094 for the heads, and a height of D/2 gives exactly
        // half, 8.901.
        res r = result("2", "5", "1", 0, 2);
        assertEquals("8.901", text(r, "anslabel"));
        assertEquals("17.802", text(r, "totvollabel"));
        assertEquals("m3", text(r, "unitlabel"));
    }

    /** Each refused input shows "Error!" and starts nothing; a full tank is not refused. */
    @Test
    public void calculateRefusesInputOutsideTheTank() throws Exception {
        // Refused in turn: an empty diameter, a length that is not a number, a zero diameter, a
        // negative height and a height above the diameter of 2.
        String[][] refused = {{"", "5", "1"}, {"2", "abc", "1"}, {"0", "5", "0"},
                {"2", "5", "-0.5"}, {"2", "5", "2.5"}};
        for (String[] in : refused) {
            main m = calculate(in[0], in[1], in[2], 0, 0);
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(String.join(",", in), d != null && d.isShowing());
            assertEquals("Error!", shadowOf(d).getTitle().toString());
            assertNull(shadowOf(m).getNextStartedActivity());
            // getLatestAlertDialog keeps returning this dialog until another one opens, so one
            // left showing would make the full-tank loop below fail.
            d.dismiss();
        }
        for (int head = 0; head < 4; head++) {
            // A height equal to the diameter of 5.1 is a full tank, so the partial volume must
            // equal the total for every head type.
            res r = result("5.1", "5", "5.1", 0, head);
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertFalse("refused a full tank", d != null && d.isShowing());
            assertEquals(text(r, "totvollabel"), text(r, "anslabel"));
        }
    }

    @Test
    public void aboutMenuItemOpensAboutAndBackClosesIt() throws Exception {
        main m = start(main.class, null);
        RoboMenu menu = new RoboMenu(m);
        m.onCreateOptionsMenu(menu);
        assertEquals("About", menu.getItem(0).getTitle().toString());
        ((RoboMenuItem) menu.getItem(0)).click();
        // Lets whatever the click posted run before the started activity is read.
        settle();
        Activity a = next(m);
        assertTrue(a instanceof about);
        assertTrue(text(a, "label1").contains("volume of liquid in a partly filled horizontal cylindrical tank"));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }

    /** LS_about scales its views by 1 + 0.3 * ((100%x + 100%y) / (320dip + 430dip) - 1). */
    @Test
    @Config(qualifiers = "w600dp-h800dp-xhdpi")
    public void designerScriptScalesTheLayout() {
        about a = start(about.class, null);
        float density = a.getResources().getDisplayMetrics().density;
        // f is the designer script's factor, worked out in pixels: for a layout filling the 600 by
        // 800 dp screen at density 2 it is 1 + 0.3 × (2800 / 1500 − 1) = 1.26.
        double f = 1 + 0.3 * ((a.layout.getWidth() + a.layout.getHeight()) / (750.0 * density) - 1);
        TextView label = view(a, "label1");
        // With f above 1.1, scaled and unscaled sizes differ, so the equalities below pass only if
        // the script ran.
        assertTrue(f > 1.1);
        assertEquals(Math.round(300 * density * f), label.getLayoutParams().width);
        assertEquals(Math.round(10 * density * f), ((ViewGroup.MarginLayoutParams) label.getLayoutParams()).topMargin);
        // getTextSize reports pixels, so the 16 is multiplied by the density as well as by f.
        assertEquals(16 * density * f, label.getTextSize(), 0.01);
    }

    /**
     * Events wait until the first layout and stop while paused; a second instance finishes the one
     * that paused without finishing.
     */
    @Test
    public void lifecycleKeepsOneLiveInstanceAndNoEventsWhilePaused() throws Exception {
        ActivityController<main> first = Robolectric.buildActivity(main.class).setup();
        settle();
        ((TextView) view(first.get(), "diametertext")).setText("x");
        first.pause();
        // While the activity is paused, BA.raiseEvent2 drops events that are not allowed during
        // pause, so no dialog may appear.
        view(first.get(), "calculatebutton").performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        first.resume();
        settle();
        view(first.get(), "calculatebutton").performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        first.pause().stop();
        // first is stopped but not finished; starting another main must finish it and make the new
        // instance mostCurrent.
        main second = start(main.class, null);
        assertTrue(first.get().isFinishing());
        assertSame(second, main.mostCurrent);
    }
}
