// Stand-in for the B4A runtime (anywheresoftware.b4a), written for this app from its callers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

/** The keywords that the app's subs call. */
public class Common {
    public static float Density = 1;
    public static final double cPI = Math.PI;
    public static final DateTime DateTime = new DateTime();
    public static final Regex Regex = new Regex();

    public static double Sqrt(double value) {
        return Math.sqrt(value);
    }

    public static double ACos(double value) {
        return Math.acos(value);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    /** A plain decimal number, with an optional sign and exponent. */
    public static boolean IsNumber(String text) {
        return text.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
    }

    /** Formats without grouping, with at least minimumIntegers digits and at most maximumFractions. */
    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
        // Grouping is switched off in this stub, while B4A's NumberFormat groups thousands, as in
        // 12,345.68.
        nf.setGroupingUsed(false);
        nf.setMinimumIntegerDigits(minimumIntegers);
        nf.setMaximumFractionDigits(maximumFractions);
        return nf.format(number);
    }

    /** Shows a message box with an OK button and returns at once. */
    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        Msgbox.show(new AlertDialog.Builder(ba.currentActivity()).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).create());
    }

    public static void StartActivity(BA ba, Object activity) {
        Activity current = ba.currentActivity();
        // Only a Class is accepted here; B4A's StartActivity also takes an activity name string or
        // an Intent.
        current.startActivity(new Intent(current, (Class<?>) activity));
    }

    public static void LogImpl(String logId, String message, int color) {
        Log.i("B4A", message);
    }

    public static int DipToCurrent(int length) {
        return Math.round(length * Density);
    }

    /** Percent of the activity's width. */
    public static int PerXToCurrent(float percent, BA ba) {
        return Math.round(ba.vg.getWidth() * percent / 100);
    }

    /** Percent of the activity's height. */
    public static int PerYToCurrent(float percent, BA ba) {
        return Math.round(ba.vg.getHeight() * percent / 100);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        return new LayoutValues(ba.context.getResources().getDisplayMetrics());
    }
}
