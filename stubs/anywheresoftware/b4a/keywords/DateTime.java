// Stand-in for the B4A runtime (anywheresoftware.b4a), written for this app from its callers.
package anywheresoftware.b4a.keywords;

import java.util.Calendar;

/** Dates as ticks: milliseconds since 1970, read in the device's time zone. */
public class DateTime {
    public long getNow() {
        return System.currentTimeMillis();
    }

    public int GetYear(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(Calendar.YEAR);
    }
}
