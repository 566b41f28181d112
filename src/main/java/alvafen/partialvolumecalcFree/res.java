/*
 * Shows a value and a maximum read from the main instance held in _vvv1, and lets the user
 * re-express both in another volume unit picked from a spinner. Android lifecycle callbacks hand
 * off to the B4A runtime: onCreate builds processBA once per process, WaitForLayout waits until
 * the root layout is measured, and afterFirstLayout then raises globals, activity_create and
 * activity_resume in that order. _activity_create fills the labels and spinner, rejects a value
 * above the maximum, and adds an ad banner sized to the screen. _newunitspinner_itemclick
 * recomputes both numbers from _vvv1, multiplies them by a factor chosen from the input unit
 * string and the selected spinner text, and formats them through _vvv4. The static fields
 * mostCurrent, processBA and the _vvv numbers are shared between the Java callbacks and the static
 * event subs.
 */
package alvafen.partialvolumecalcFree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class res extends Activity implements B4AActivity{
	/**
	 * The instance that callbacks and the static event subs act on; set in onCreate and onResume
	 * and cleared in onPause unless dontPause is set, so a sub that reads view fields through it
	 * needs an instance that has not been paused.
	 */
	public static res mostCurrent;
	/**
	 * Reset to false by every onCreate and set by WaitForLayout once the layout has a width; while
	 * true, further polling runs return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; passed to that event
	 * as the first-time flag and used to raise SHELL only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and reused by later instances; nearly
	 * every callback below dereferences it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime built in afterFirstLayout; it stays null during the layout wait, which
	 * onResume uses to tell a first create from a later resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Filled by addMenuItem and turned into platform menu items in onCreateOptionsMenu; null means
	 * no item was added.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to the last instance paused without finishing, so the next onCreate can finish
     * it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _unitlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _typelabel = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _newunitspinner = null;
public anywheresoftware.b4a.objects.LabelWrapper _anslabel = null;
/**
 * Sum read from _vvv1 for the current head type; _activity_create compares it with _vvv3 and both
 * subs copy it into _vvv5.
 */
public static double _vvv2 = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
public anywheresoftware.b4a.objects.LabelWrapper _totvollabel = null;
/**
 * The maximum that _vvv2 is checked against and that _totvollabel shows; copied into _vvv6.
 */
public static double _vvv3 = 0;
/**
 * _vvv5 and _vvv6 are the copies of _vvv2 and _vvv3 that the unit conversion multiplies.
 */
public static double _vvv5 = 0;
public static double _vvv6 = 0;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _vv5 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public static int _vv4 = 0;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public alvafen.partialvolumecalcFree.main _vvv1 = null;
public alvafen.partialvolumecalcFree.about _vv0 = null;
 /**
  * Cached answers of processBA.subExists for activity_keypress and activity_keyup; null until the
  * first key event, so each lookup happens once per instance.
  */
 private Boolean onKeySubExist = null;
  private Boolean onKeyUpSubExist = null;
  @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process creates processBA and records the display
		// density; a later instance instead finishes the older one held in previousOne, unless
		// that is itself.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "alvafen.partialvolumecalcFree", "alvafen.partialvolumecalcFree.res");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (res).");
				p.finish();
			}
		}
        // The runtime stays marked paused until afterFirstLayout raises activity_resume, so
        // anything raised during setup sees a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the activity runtime left by an earlier instance; afterFirstLayout installs this
        // instance's one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout is posted with a 5 ms delay only when startFromActivity returns true; wl
        // is also handed to that call.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins the layout params to
	 * the measured size and calls afterFirstLayout, so the create sequence runs at most once per
	 * onCreate.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// With no current instance (paused or destroyed during the wait) polling stops without
			// building the activity runtime.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the params fixes the root at its first
			// measured size for the layouts loaded later.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create sequence for the current instance only: activity runtime, globals,
	 * activity_create, then resume; an instance that is no longer mostCurrent returns at once.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "alvafen.partialvolumecalcFree", "alvafen.partialvolumecalcFree.res");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told of the create through SHELL and CREATE events, and the
        // activity wrapper is rebuilt for shell use.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "alvafen.partialvolumecalcFree.res", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must come before activity_create because _activity_create uses the view wrappers
        // that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (res) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the event, so the create sub sees true just on the first create in
		// the process.
		isFirst = false;
		// If another instance became current while activity_create ran, this one skips the resume
		// steps.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (res) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on Honeycomb or later, so
        // items added during create show up; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}

	}
	/**
	 * Items keep insertion order, which is the order onCreateOptionsMenu adds them; duplicates are
	 * not filtered.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists; onOptionsItemSelected then routes the home
            // id to it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
            // A hook returning true takes over menu creation and skips the item loop; with no
            // items added the method returns false and no menu is shown.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bi : menuItems) {
			android.view.MenuItem mi = menu.add(bi.title);
			if (bi.drawable != null)
				mi.setIcon(bi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // SHOW_AS_ACTION_IF_ROOM puts the item on the action bar when there is space.
                    if (bi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul and the listener appends _click, so an item
			// with event name Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home id is raised as an event without a subExists check; any other id falls through to
    // the platform handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored; returning true always lets the menu show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event name plus _click with the item title as sender, and always reports
	 * the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return res.class;
	}
	/**
	 * Forwards one key code to activity_keypress, either at once or later from the handler when
	 * posted.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result and true both count as handled; a false result for Back finishes the
			// activity, and false for any other key lets the platform handle it.
			if (handled == null || handled) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;

		}
		
	}
    @Override 
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {  
        // A hook returning true consumes the key before any sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On Jelly Bean MR2 or later a Back press is posted and reported consumed at once; the
			// sub runs after this callback returns, and a false from it finishes the activity.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and Back on older platforms, run the sub synchronously; a key the
				// sub leaves unhandled falls through to super.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as for key presses: a null or true result consumes the key up.
			Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (handled == null || handled)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls return it instead of the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout, so a pause during the layout wait raises
        // nothing; a pause of an instance that is no longer current is also ignored.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (res) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (res) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runs ignore this
        // instance until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing keeps a weak handle so the next onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is restored before the resume message is posted, because ResumeMessage
        // checks it when it runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Resumes the runtime only if the activity it was posted for is still current when it runs; a
     * pause or a newer instance in between makes it do nothing, and the weak reference lets a
     * finished activity be collected while the message waits.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            res current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (res) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime gets the full result first; the hook receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising globals runs _globals, which allocates fresh view wrappers and zeroes the shared
	 * numbers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, in the order given. Any grant
     * result other than PERMISSION_GRANTED reports false.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // grantResults is indexed with the same i as permissions, so it needs at least as many
        // entries.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
	/**
	 * Any reflection failure becomes an unchecked RuntimeException that propagates out of
	 * afterFirstLayout.
	 */
	public static void initializeProcessGlobals() {
		try {
			// process globals live in the main module
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Needs mostCurrent set and _globals already run, since every step goes through mostCurrent's view
 * wrappers.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("scroll1",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().LoadLayout("res",mostCurrent.activityBA);
// The scroll panel takes _pnl's height so the whole loaded layout can scroll; the scroll position
// is then set to that same height.
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._pnl.getHeight());
mostCurrent._scrollview1.setScrollPosition(mostCurrent._pnl.getHeight());
_vv4 = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._label12.setText(BA.ObjectToCharSequence("Copyright © 2014-"+BA.NumberToString(_vv4)+" Sample Author"));
// Entry 0 is a prompt that no conversion branch in _newunitspinner_itemclick matches; every other
// entry must equal the strings tested there exactly.
mostCurrent._newunitspinner.Clear();
mostCurrent._newunitspinner.Add("Select Another Unit");
mostCurrent._newunitspinner.Add("m3");
mostCurrent._newunitspinner.Add("mm3");
mostCurrent._newunitspinner.Add("inch3");
mostCurrent._newunitspinner.Add("ft3");
mostCurrent._newunitspinner.Add("Gallon (UK)");
mostCurrent._newunitspinner.Add("Gallon (US)");
mostCurrent._newunitspinner.Add("Barrel (Oil)");
mostCurrent._newunitspinner.Add("Liter (L)");
mostCurrent._newunitspinner.Add("Centi Liter (cL)");
mostCurrent._newunitspinner.Add("Deka Liter (dal)");
mostCurrent._newunitspinner.Add("Pint (UK)");
mostCurrent._newunitspinner.Add("Pint (US)");
mostCurrent._newunitspinner.Add("yd3");
// Each test is independent; an input unit string other than m, mm, ft or inch leaves _unitlabel as
// the layout loaded it.
if ((mostCurrent._vvv1._v5).equals("m")) { 
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("m3"));
 };
if ((mostCurrent._vvv1._v5).equals("mm")) { 
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("mm3"));
 };
if ((mostCurrent._vvv1._v5).equals("ft")) { 
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("ft3"));
 };
if ((mostCurrent._vvv1._v5).equals("inch")) { 
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("inch3"));
 };
// Flat shows only _v6 and compares it with _vv3; the other three head types add their own term to
// _v6 and use a matching max field. A type matching none of the four leaves _vvv2 and _vvv3 at the
// zero set by _globals, which passes the check below.
if ((mostCurrent._vvv1._vv2).equals("Flat")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(mostCurrent._vvv1._v6));
mostCurrent._typelabel.setText(BA.ObjectToCharSequence("Flat Heads"));
_vvv2 = mostCurrent._vvv1._v6;
_vvv3 = mostCurrent._vvv1._vv3;
 };
if ((mostCurrent._vvv1._vv2).equals("ASME F&D/Dished")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(mostCurrent._vvv1._v7+mostCurrent._vvv1._v6));
mostCurrent._typelabel.setText(BA.ObjectToCharSequence("F & D Heads"));
_vvv2 = mostCurrent._vvv1._v7+mostCurrent._vvv1._v6;
_vvv3 = mostCurrent._vvv1._maxvol_asme;
 };
if ((mostCurrent._vvv1._vv2).equals("Elliptical")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(mostCurrent._vvv1._v0+mostCurrent._vvv1._v6));
mostCurrent._typelabel.setText(BA.ObjectToCharSequence("Elliptical Heads"));
_vvv2 = mostCurrent._vvv1._v0+mostCurrent._vvv1._v6;
_vvv3 = mostCurrent._vvv1._maxvol_ellip;
 };
if ((mostCurrent._vvv1._vv2).equals("Hemispherical")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(mostCurrent._vvv1._vv1+mostCurrent._vvv1._v6));
mostCurrent._typelabel.setText(BA.ObjectToCharSequence("Hemispherical Heads"));
_vvv2 = mostCurrent._vvv1._vv1+mostCurrent._vvv1._v6;
_vvv3 = mostCurrent._vvv1._maxvol_hemi;
 };
// the partial volume must not exceed the tank capacity
if (_vvv2>_vvv3) { 
// The box is shown asynchronously and the sub returns at once, so the labels stay unformatted,
// _vvv5 and _vvv6 are not updated and no ad is loaded; equal values pass because the test is
// strict.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Calculated Partial Liquid Volume is greater than Maximum tank capacity"),BA.ObjectToCharSequence("Error!"),processBA);
return "";
 }else {
// Reformats the raw number already written to _anslabel, e.g. text 12.34567 becomes 12.346; the
// maximum is formatted from _vvv3.
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(mostCurrent._anslabel.getText())));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv3))));
_vvv5 = _vvv2;
_vvv6 = _vvv3;
 };
// The event prefix ad ties this view to the _ad_ subs below.
mostCurrent._vv5.Initialize2(mostCurrent.activityBA,"ad","ca-app-pub-0000000000000000/0000000000",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
int _bannerheight = 0;
// banner height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
// Below an approximate screen size of 6, landscape (100 percent of width above 100 percent of
// height) gets 32 dip and portrait 50 dip; size 6 and up gets 90 dip.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)) { 
_bannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(32);
 }else {
_bannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
 };
 }else {
_bannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(90);
 };
// The banner spans the full width at the top-left corner of _pnlad with the height chosen above.
mostCurrent._pnlad.AddView(mostCurrent._vv5.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),_bannerheight);
mostCurrent._vv5.LoadAd();
return "";
}
/**
 * Pause and resume keep no state; a re-created activity rebuilds everything through _globals and
 * _activity_create.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
// The three ad subs only write to the log.
anywheresoftware.b4a.keywords.Common.LogImpl("81703937","screen dismissed",0);
return "";
}
public static String  _ad_failedtoreceivead(String _mesg) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("81572865","failed: "+_mesg,0);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("81638401","received",0);
return "";
}
public static String  _backbutton_click() throws Exception{
// Finishing returns to whatever screen started this one.
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs on every create, so view wrappers and numbers from an earlier instance never carry over;
 * the wrappers must exist before _activity_create loads the layouts.
 */
public static String  _globals() throws Exception{
mostCurrent._unitlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._typelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._newunitspinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._anslabel = new anywheresoftware.b4a.objects.LabelWrapper();
_vvv5 = 0;
_vvv2 = 0;
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._totvollabel = new anywheresoftware.b4a.objects.LabelWrapper();
_vvv3 = 0;
_vvv6 = 0;
mostCurrent._vv5 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_vv4 = 0;
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Recomputes _vvv2 and _vvv3 from _vvv1 exactly as _activity_create does, copies them into _vvv5
 * and _vvv6, then picks a factor from the input unit string and the spinner text read back from
 * the spinner; no maximum check happens here.
 */
public static String  _newunitspinner_itemclick(int _position,Object _value) throws Exception{
if ((mostCurrent._vvv1._vv2).equals("Flat")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(mostCurrent._vvv1._v6));
mostCurrent._typelabel.setText(BA.ObjectToCharSequence("Flat Heads"));
_vvv2 = mostCurrent._vvv1._v6;
_vvv3 = mostCurrent._vvv1._vv3;
 };
if ((mostCurrent._vvv1._vv2).equals("ASME F&D/Dished")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(mostCurrent._vvv1._v7+mostCurrent._vvv1._v6));
mostCurrent._typelabel.setText(BA.ObjectToCharSequence("F & D Heads"));
_vvv2 = mostCurrent._vvv1._v7+mostCurrent._vvv1._v6;
_vvv3 = mostCurrent._vvv1._maxvol_asme;
 };
if ((mostCurrent._vvv1._vv2).equals("Elliptical")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(mostCurrent._vvv1._v0+mostCurrent._vvv1._v6));
mostCurrent._typelabel.setText(BA.ObjectToCharSequence("Elliptical Heads"));
_vvv2 = mostCurrent._vvv1._v0+mostCurrent._vvv1._v6;
_vvv3 = mostCurrent._vvv1._maxvol_ellip;
 };
if ((mostCurrent._vvv1._vv2).equals("Hemispherical")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(mostCurrent._vvv1._vv1+mostCurrent._vvv1._v6));
mostCurrent._typelabel.setText(BA.ObjectToCharSequence("Hemispherical Heads"));
_vvv2 = mostCurrent._vvv1._vv1+mostCurrent._vvv1._v6;
_vvv3 = mostCurrent._vvv1._maxvol_hemi;
 };
_vvv5 = _vvv2;
_vvv6 = _vvv3;
// convert from the input unit to the selected one
if ((mostCurrent._vvv1._v5).equals("m")) { 
// With m input both values are taken as m3; e.g. _vvv5 = 0.5 with Liter (L) selected gives 0.5 *
// 1e3 = 500 and _unitlabel shows Liter.
if (mostCurrent._newunitspinner.getSelectedItem().equals("m3")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("m3"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("mm3")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*1e9))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*1e9))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("mm3"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("inch3")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*61023.74409473))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*61023.74409473))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("inch3"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("ft3")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*35.31466672149))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*35.31466672149))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("ft3"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Gallon (UK)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*220))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*220))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Gallon (UK)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Gallon (US)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*264))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*264))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Gallon (US)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Barrel (Oil)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*6.289810770432))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*6.289810770432))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Barrel (Oil)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Liter (L)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*1e3))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*1e3))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Liter"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Centi Liter (cL)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*1e5))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*1e5))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Centi Liter"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Deka Liter (dal)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*1e2))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*1e2))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Deka Liter"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Pint (UK)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*1759.753986393))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*1759.753986393))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Pint (UK)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Pint (US)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*2113.376))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*2113.376))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Pint (US)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("yd3")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*1.307951))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*1.307951))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("yd3"));
 };
 };
// With mm input both values are taken as mm3; each factor is the m3 one times 1e-9, e.g. Liter
// becomes 1e3 * 1e-9 = 1e-6.
if ((mostCurrent._vvv1._v5).equals("mm")) { 
if (mostCurrent._newunitspinner.getSelectedItem().equals("m3")) { 
// If the string form of such a small product carries an exponent, _vvv4 keeps it.
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*1e-9))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*1e-9))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("m3"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("mm3")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("mm3"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("inch3")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*6.102374409473e-5))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*6.102374409473e-5))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("inch3"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("ft3")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*3.531466672149e-8))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*3.531466672149e-8))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("ft3"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Gallon (UK)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*2.199692482991e-7))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*2.199692482991e-7))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Gallon (UK)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Gallon (US)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*2.641721e-7))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*2.641721e-7))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Gallon (US)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Barrel (Oil)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*6.289810770432e-9))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*6.289810770432e-9))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Barrel (Oil)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Liter (L)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*1e-6))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*1e-6))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Liter"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Centi Liter (cL)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*1e-4))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*1e-4))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Centi Liter"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Deka Liter (dal)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*1e-7))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*1e-7))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Deka Liter"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Pint (UK)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*1.759753986393e-6))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*1.759753986393e-6))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Pint (UK)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Pint (US)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*2.113376e-6))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*2.113376e-6))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Pint (US)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("yd3")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*1.307951e-9))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*1.307951e-9))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("yd3"));
 };
 };
// With ft input both values are taken as ft3; e.g. 2 ft3 to inch3 gives 2 * 1728 = 3456.
if ((mostCurrent._vvv1._v5).equals("ft")) { 
if (mostCurrent._newunitspinner.getSelectedItem().equals("m3")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*0.028316846592))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*0.028316846592))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("m3"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("mm3")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*28316846.592))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*28316846.592))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("mm3"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("inch3")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*1728))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*1728))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("inch3"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("ft3")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("ft3"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Gallon (UK)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*6.228835459043))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*6.228835459043))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Gallon (UK)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Gallon (US)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*7.480519))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*7.480519))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Gallon (US)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Barrel (Oil)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*0.178107606679))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*0.178107606679))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Barrel (Oil)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Liter (L)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*28.316846592))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*28.316846592))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Liter"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Centi Liter (cL)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*2831.6846592))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*2831.6846592))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Centi Liter"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Deka Liter (dal)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*2.8316846592))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*2.8316846592))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Deka Liter"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Pint (UK)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*49.83068367234))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*49.83068367234))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Pint (UK)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Pint (US)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*59.84416))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*59.84416))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Pint (US)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("yd3")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*0.03703704))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*0.03703704))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("yd3"));
 };
 };
// With inch input both values are taken as inch3; each factor is the ft3 one divided by 1728, e.g.
// Liter is 28.316846592 / 1728 ≈ 0.01638706.
if ((mostCurrent._vvv1._v5).equals("inch")) { 
if (mostCurrent._newunitspinner.getSelectedItem().equals("m3")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*1.638706e-5))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*1.638706e-5))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("m3"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("mm3")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*16387.06))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*16387.06))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("mm3"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("inch3")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("inch3"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("ft3")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*0.0005787037037037))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*0.0005787037037037))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("ft3"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Gallon (UK)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*0.00360465))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*0.00360465))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Gallon (UK)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Gallon (US)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*0.004329004))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*0.004329004))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Gallon (US)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Barrel (Oil)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*0.000103071531643))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*0.000103071531643))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Barrel (Oil)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Liter (L)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*0.01638706))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*0.01638706))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Liter"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Centi Liter (cL)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*1.6387064))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*1.6387064))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Centi Liter"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Deka Liter (dal)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*0.0016387064))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*0.0016387064))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Deka Liter"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Pint (UK)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*0.0288372))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*0.0288372))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Pint (UK)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("Pint (US)")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*0.03463203))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*0.03463203))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("Pint (US)"));
 };
if (mostCurrent._newunitspinner.getSelectedItem().equals("yd3")) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv5*2.143347e-5))));
mostCurrent._totvollabel.setText(BA.ObjectToCharSequence(_vvv4(BA.NumberToString(_vvv6*2.143347e-5))));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("yd3"));
 };
 };
// An input unit string matching none of the four blocks, or the prompt entry, leaves the labels as
// set by the head-type block above.
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
// Formats a numeric string to at most 3 decimals, keeping any exponent part.
public static String  _vvv4(String _v10) throws Exception{
String[] _vlist = null;
String _stringret = "";
// The part before E is parsed and formatted with at least 1 integer digit and up to 3 fraction
// digits, then rejoined with the exponent text unchanged, so 1.234567E-5 gives 1.235E-5; text that
// is not a number makes parseDouble throw, and the exception propagates to the calling sub.
if (_v10.contains("E")) { 
_vlist = anywheresoftware.b4a.keywords.Common.Regex.Split("E",_v10);
_stringret = anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_vlist[0]),1,3)+"E"+_vlist[1];
 }else {
_stringret = anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_v10),1,3);
 };
return _stringret;
}
}
