// Stand-in for the B4A runtime (anywheresoftware.b4a), written for this app from its callers.
package anywheresoftware.b4a.objects;

/** A text field: its text is read and set as a label's. */
public class EditTextWrapper extends LabelWrapper {
}
