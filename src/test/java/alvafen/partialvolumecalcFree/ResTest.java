/*
 * Robolectric tests of the result screen res. They cover its figures for each head type and unit,
 * conversion through its unit spinner, the error for an impossible volume, the back button and the
 * ad banner panel. Most tests reach res through main's form with Screens.result; one sets main's
 * static fields and starts res alone.
 */
package alvafen.partialvolumecalcFree;

import static alvafen.partialvolumecalcFree.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Year;

@RunWith(RobolectricTestRunner.class)
public class ResTest {
    /** The unit spinner's own first selection, on its first layout pass, converts nothing. */
    @Test
    public void showsTheTrimmedResultForTheHeadType() throws Exception {
        res r = result("2", "5", "1", 2, 3);
        // Lets the unit spinner's own first selection and the layout pass run before the labels
        // are read.
        settle();
        assertEquals("Hemispherical Heads", text(r, "typelabel"));
        // Head type 3 in ft: the 15.708 cylinder plus 4.189 for the heads (4/3·π·1³) gives 19.897,
        // and half of that is 9.948.
        assertEquals("9.948", text(r, "anslabel"));
        assertEquals("19.897", text(r, "totvollabel"));
        assertEquals("ft3", text(r, "unitlabel"));
        assertEquals("Copyright © 2014-" + Year.now() + " Sample Author", text(r, "label12"));
    }

    @Test
    public void partialVolumeAboveCapacityShowsAnError() {
        main.initializeProcessGlobals();
        main._v5 = "m";
        main._vv2 = "Flat";
        main._v6 = 20;
        main._vv3 = 10;
        // res takes its input from main's static fields, so setting them and starting res alone
        // reaches its volume check with 20 against 10 and without the form.
        res r = start(res.class, new Intent(RuntimeEnvironment.getApplication(), res.class));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals("Error!", shadowOf(d).getTitle().toString());
        assertEquals("Calculated Partial Liquid Volume is greater than Maximum tank capacity", shadowOf(d).getMessage().toString());
        // After the error no banner is added, unlike a valid result, where pnlad holds one child.
        assertEquals(0, ((FrameLayout) view(r, "pnlad")).getChildCount());
    }

    /** One pick in each input unit's block; "Select Another Unit" converts nothing. */
    @Test
    public void convertsFromEachInputUnit() throws Exception {
        res r = result("2", "5", "1", 0, 0);
        // Position 8 converts the m3 result: 15.708 m3 × 1000 = 15707.963 liters, and half of it
        // is 7853.982.
        pick(r, "newunitspinner", 8);
        assertEquals("7853.982 15707.963 Liter", shown(r));
        pick(r, "newunitspinner", 0);
        assertEquals("Liter", text(r, "unitlabel"));

        // The same tank in thousandths (2000 by 5000, height 1000) in unit 1 gives 7.854 and
        // 15.708 once position 1 is picked.
        r = result("2000", "5000", "1000", 1, 0);
        pick(r, "newunitspinner", 1);
        assertEquals("7.854 15.708 m3", shown(r));

        r = result("2", "5", "1", 2, 0);
        // 15.708 × 1728 = 27143.361, and half of it is 13571.680, shown with its trailing zero
        // trimmed.
        pick(r, "newunitspinner", 3);
        assertEquals("13571.68 27143.361 inch3", shown(r));

        r = result("2", "5", "1", 3, 0);
        pick(r, "newunitspinner", 4);
        // 0.009 is 15.708 / 1728 rounded to three places.
        assertEquals("0.005 0.009 ft3", shown(r));
    }

    private static String shown(res r) {
        return text(r, "anslabel") + " " + text(r, "totvollabel") + " " + text(r, "unitlabel");
    }

    @Test
    public void backButtonClosesTheResult() throws Exception {
        res r = result("2", "5", "1", 0, 0);
        view(r, "backbutton").performClick();
        assertTrue(r.isFinishing());
    }

    @Test
    public void adBannerIsAddedToItsPanelAndLoaded() throws Exception {
        res r = result("2", "5", "1", 0, 0);
        FrameLayout pnlad = view(r, "pnlad");
        assertEquals(1, pnlad.getChildCount());
        View banner = pnlad.getChildAt(0);
        assertEquals(Math.round(50 * r.getResources().getDisplayMetrics().density), banner.getLayoutParams().height);
        // The banner is 50 dip high and as wide as the activity's layout.
        assertEquals(r.layout.getWidth(), banner.getLayoutParams().width);
        // The banner raises receivead after loading, and res's handler logs the "received" line.
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("received")));
    }
}
