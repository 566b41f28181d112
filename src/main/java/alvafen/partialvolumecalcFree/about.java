/*
 * Shows the about screen. Its event subs load the "scrollabout" layout into the activity and the
 * "about" layout into the inner panel of _scrollview1. onCreate builds the shared process BA once
 * and starts WaitForLayout, which polls until the root layout has a size and then calls
 * afterFirstLayout. That method builds the activity BA, runs the process and activity globals, and
 * raises activity_create and activity_resume. The lifecycle, menu and key callbacks pass on to
 * named events and hooks on processBA. The static fields mostCurrent, afterFirstLayout, isFirst
 * and previousOne carry state between these callbacks.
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

/**
 * Activity for the about screen. Only one instance is meant to be live: mostCurrent points at
 * it, and the static flags are shared by every instance in the process.
 */
public class about extends Activity implements B4AActivity{
	/**
	 * Static subs such as _activity_create reach this instance's views only through this field. It
	 * is set in onCreate and onResume and cleared in onPause unless dontPause is set, so it is
	 * null between a pause and the next resume or create.
	 */
	public static about mostCurrent;
	/**
	 * Every onCreate resets it to false, and WaitForLayout sets it to true once the layout is
	 * measured, so each create reaches afterFirstLayout at most once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in the process has run. It is passed to that event as
	 * the first-time argument and also gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so it outlives every instance. It is null only before the first create in the
	 * process, which is how onCreate tells a first start from a later one.
	 */
	public static BA processBA;
	/**
	 * Per instance and null until afterFirstLayout runs. onResume uses that null to skip posting a
	 * resume while the first create is still pending.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Stays null until addMenuItem is first called, and a null list makes onCreateOptionsMenu
	 * return false.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Written in onPause for an instance that is not finishing, cleared in onDestroy and read in
     * onCreate. The weak reference does not keep a paused instance alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
 /**
  * Null means the keypress sub has not been looked up yet. The cached answer lasts only for this
  * instance, so a new instance looks it up again.
  */
 private Boolean onKeySubExist = null;
  /**
   * The same three-state cache, for activity_keyup, used by onKeyUp.
   */
  private Boolean onKeyUpSubExist = null;
  /**
   * The process-wide BA is built only on the first create in the process. A later create finishes
   * the instance that last paused without finishing, so two copies never stay on the stack.
   */
  @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			// The BA gets the application context, not this activity, so it can live on after this
			// instance is destroyed.
			processBA = new BA(this.getApplicationContext(), null, null, "alvafen.partialvolumecalcFree", "alvafen.partialvolumecalcFree.about");
			processBA.loadHtSubs(this.getClass());
	        // Density is read only in this branch, so the scale is set once per process, by
	        // whichever instance is created first.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (about).");
				p.finish();
			}
		}
        // Events stay paused until the first layout pass has finished and activityBA exists.
        // Nothing may reach the activity before then.
        processBA.setActivityPaused(true);
        // Hooks see the activity already marked as paused.
        processBA.runHook("oncreate", this, null);
		
        // This clears the weak link to the old activity BA, so process code cannot touch the
        // destroyed instance's views while the new one is being built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// A previous create left the flag true. Without this reset the poll would return at once
		// and afterFirstLayout would never run for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll starts here only when startFromActivity returns true. Otherwise it is
        // left to the starter helper, which was given wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then fixes the layout params
	 * to the measured size, so views sized by percent see stable dimensions.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null after a pause, and the poll must not touch an instance that has
			// gone.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not happened yet. The poll posts itself
			// again 5 ms later and keeps doing so until the root has a size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before afterFirstLayout runs, so a poll still queued from an earlier
			// post returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per create, after the first layout pass. It builds the activity BA and raises the
	 * create and resume events in that order.
	 */
	private void afterFirstLayout() {
        // Another instance may have been created while the poll was waiting. Only the current one
        // goes on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "alvafen.partialvolumecalcFree", "alvafen.partialvolumecalcFree.about");
        // Only a weak reference is shared, so processBA never keeps this instance alive through
        // it.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from zero for each new activity instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        // The wrapper is built on the new activityBA, so events raised on _activity belong to this
        // instance.
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "alvafen.partialvolumecalcFree.about", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must be in place before the activity globals, and both before
        // activity_create, because the create handler uses the wrappers made in _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (about) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the event, so every later create in the process passes false as
		// firsttime.
		isFirst = false;
		// activity_create can finish this instance or start another one. In that case resume must
		// not be raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (about) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt because items may have been added during activity_create.
        // The call goes through reflection, and a failure is only logged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}

	}
	/**
	 * Items are collected here, usually during activity_create, and turned into real menu entries
	 * in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		// The list is made on first use, so an activity that adds no items keeps menuItems null.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when a handler for its click exists.
            // Reflection failures are logged and never stop the menu from being built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
            // A hook that returns true takes over the whole menu, and the B4A items are skipped.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		// Returning false tells Android not to show a menu when no items were added.
		if (menuItems == null)
			return false;
		// Items are added in the order addMenuItem received them, so the menu keeps that order.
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
			// Event names are lower-cased with the BA culture, so the click sub is found whatever
			// case the item was declared with.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home item is consumed here, and all other items go to the default handling.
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
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    // Always true, so Android shows the menu whatever the hook did with it.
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
       // Unlike the key subs, this lookup is not cached, so every focus change checks again.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender. It always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The sender is the item title. An event name of "about" raises "about_click".
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class, not an instance. main passes it to StartActivity to open this screen.
     */
    public static Class<?> getObject() {
		return about.class;
	}
	/**
	 * Runs the keypress event either straight away or later from the handler queue. kc holds the
	 * key for the queued case.
	 */
	private class HandleKeyDelayed implements Runnable {
		/**
		 * Set only for the queued Back key. runDirectly takes its key as an argument instead.
		 */
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result means there is no usable return value, and it counts as handled. An
			// explicit false on Back closes the activity here, because the system Back handling
			// was already skipped.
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
    /**
     * Hooks run first. The keypress sub is looked up once per instance and the result cached in
     * onKeySubExist.
     */
    @Override 
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {  
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up on the first key press only. A false result stays cached, so a missing sub is
		// never checked again for this instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and later, Back is handled later through the handler queue and reported as
			// consumed at once. The event sub then decides whether to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run synchronously. Only a false result lets the system handle the
				// key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		// Reached when no hook or keypress sub took the key, or when the sub returned false for a
		// key other than Back.
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Follows the same pattern as onKeyDown, except that no key is ever deferred.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result counts as handled here, as it does in HandleKeyDelayed.runDirectly.
			Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (handled == null || handled)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while the first layout is still pending. Pausing then must raise no
        // event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event, so it cannot refer to a paused
		// activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause set, the pause event is still raised, but the activity stays marked as
        // running and remains mostCurrent.
        if (!dontPause)
            BA.LogInfo("** Activity (about) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (about) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish it
        // if a new instance gets created.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        // Reset after the pause event, as onResume and afterFirstLayout also do.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once destroyed, this instance must not be finished again by a later create.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Resume claims mostCurrent again, because a pause without dontPause cleared it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised here, so it runs after the rest of the
        	// framework's resume work.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a closed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // Read once into current, so the second check below can see whether mostCurrent
            // changed during the log call.
            about current = mostCurrent;
			// This is dropped when another instance has become current, or this one has paused,
			// since it was posted.
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (about) Resume **");
            // The log call may run code that changes mostCurrent, so the check is repeated before
            // the event.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Result intents are passed to the BA first, and the hook gets only the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event by name. _globals below makes the view wrapper that
		// _activity_create then uses.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, in the order given. Any grant
     * result other than PERMISSION_GRANTED reports false.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // The loop follows permissions.length and reads grantResults at the same index, so the two
        // arrays must be the same length.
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
	 * Process globals are set up in the "main" class of the app's package, found by reflection.
	 * Any failure there is rethrown unchecked and ends this create.
	 */
	public static void initializeProcessGlobals() {
		try {
			// process globals live in the main module
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			// Wrapping the exception in RuntimeException lets the checked reflection exceptions
			// leave a method that declares none.
			throw new RuntimeException(e);
		}
	}

/**
 * Shows in plain text what the app computes.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The second load uses _scrollview1's panel, so the scrollabout layout must be loaded first.
mostCurrent._activity.LoadLayout("scrollabout",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().LoadLayout("about",mostCurrent.activityBA);
return "";
}
/**
 * Nothing is saved on pause, so the about screen keeps no state between instances.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
// A new wrapper is made for each create, so nothing from a destroyed instance is reused.
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * Empty, because the about screen has no process globals. main's initializeProcessGlobals still
 * calls it once per process.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
