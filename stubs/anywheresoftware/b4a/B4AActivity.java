// Stand-in for the B4A runtime (anywheresoftware.b4a), written for this app from its callers.
package anywheresoftware.b4a;

/** What every activity class of the app offers the runtime. */
public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
