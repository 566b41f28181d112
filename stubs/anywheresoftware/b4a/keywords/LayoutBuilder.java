// Stand-in for the B4A runtime (anywheresoftware.b4a), written for this app from its callers.
package anywheresoftware.b4a.keywords;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads a layout file: each view carries its name in android:tag; the activity's wrapper field
 * "_name" is pointed at it and its events are raised as "name_click" or "name_itemclick". Then the
 * layout's designer script, if it has one, runs over those views.
 */
public class LayoutBuilder {
    private static double scaleRate;
    // 100%x and 100%y (the activity's size) and the device scale, for the script that runs now
    private static int width, height;
    private static float scale;

    public static class ViewWrapperAndAnchor {
        public final View view;

        ViewWrapperAndAnchor(View view) {
            this.view = view;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales position, size and text size by 1 + rate * ((100%x + 100%y) / (320dip + 430dip) - 1). */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        double f = 1 + scaleRate * ((width + height) / (750.0 * scale) - 1);
        for (ViewWrapperAndAnchor vwa : views.values()) {
            View v = vwa.view;
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            lp.leftMargin = (int) Math.round(lp.leftMargin * f);
            lp.topMargin = (int) Math.round(lp.topMargin * f);
            // match_parent and wrap_content stay
            if (lp.width >= 0)
                lp.width = (int) Math.round(lp.width * f);
            if (lp.height >= 0)
                lp.height = (int) Math.round(lp.height * f);
            v.setLayoutParams(lp);
            if (v instanceof TextView)
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) v).getTextSize() * f));
        }
    }

    public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        String pkg = ba.context.getPackageName();
        // The name is looked up as an Android XML layout resource and inflated, whereas B4A reads
        // the designer's .bal layout file from the app's files.
        int id = ba.context.getResources().getIdentifier(name, "layout", pkg);
        if (id == 0)
            throw new RuntimeException("Layout not found: " + name);
        int first = parent.getChildCount();
        LayoutInflater.from(ba.context).inflate(id, parent, true);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (int i = first; i < parent.getChildCount(); i++)
            collect(parent.getChildAt(i), views);
        for (Map.Entry<String, ViewWrapperAndAnchor> e : views.entrySet())
            bind(ba, e.getKey(), e.getValue().view);
        Class<?> script;
        try {
            script = Class.forName(pkg + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            return;
        }
        LayoutValues lv = Common.GetDeviceLayoutValues(ba);
        width = ba.vg.getWidth();
        height = ba.vg.getHeight();
        scale = lv.scale;
        Method general = script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class,
                Map.class, int.class, int.class, float.class);
        // the parser argument is the designer's own layout data, which layout files do not have
        general.invoke(null, ba, parent, lv, null, views, width, height, scale);
    }

    private static void collect(View v, Map<String, ViewWrapperAndAnchor> views) {
        if (v.getTag() instanceof String)
            views.put(((String) v.getTag()).toLowerCase(BA.cul), new ViewWrapperAndAnchor(v));
        if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++)
                collect(g.getChildAt(i), views);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(BA ba, String name, View view) throws IllegalAccessException {
        view.setId(++ViewWrapper.lastId);
        try {
            ((ViewWrapper) ba.activity.getClass().getField("_" + name).get(ba.activity)).setObject(view);
        } catch (NoSuchFieldException e) {
            // a view that the code does not bind still raises its events
        }
        if (view instanceof Spinner) {
            if (ba.subExists(name + "_itemclick"))
                SpinnerWrapper.raiseItemClick(ba, (Spinner) view, name + "_itemclick");
        } else if (ba.subExists(name + "_click")) {
            view.setOnClickListener(v -> ba.raiseEvent(v, name + "_click"));
        }
    }
}
