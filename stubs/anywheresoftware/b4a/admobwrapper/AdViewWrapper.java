// Stand-in for the AdMob banner wrapper: a plain grey view that asks no ad service and uses no
// network. It lets res.java's banner code run; it is not the ad library.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
    public static final String SIZE_SMART_BANNER = "SMART_BANNER";
    private BA ba;
    private String eventName;
    private View view;

    /**
     * adUnitId and adSize are ignored; the real wrapper builds an AdMob AdView with them.
     */
    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        view = new View(ba.context);
        view.setBackgroundColor(0xFFBDBDBD);
    }

    public View getObject() {
        return view;
    }

    /** The stand-in always has an ad: it raises receivead once the current event is done. */
    public void LoadAd() {
        ba.raiseEventFromUI(this, eventName + "_receivead");
    }
}
