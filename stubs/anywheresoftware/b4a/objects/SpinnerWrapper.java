// Stand-in for the B4A runtime (anywheresoftware.b4a), written for this app from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

/** A spinner of strings. */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
    @SuppressWarnings("unchecked")
    private ArrayAdapter<String> adapter() {
        if (object.getAdapter() == null) {
            ArrayAdapter<String> a = new ArrayAdapter<String>(object.getContext(), android.R.layout.simple_spinner_item);
            a.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            object.setAdapter(a);
        }
        return (ArrayAdapter<String>) object.getAdapter();
    }

    public void Clear() {
        adapter().clear();
    }

    public void Add(String item) {
        adapter().add(item);
    }

    public String getSelectedItem() {
        return (String) object.getSelectedItem();
    }

    /**
     * Raises the event with the position and the item for each pick. The spinner selects item 0 by
     * itself on its first layout pass: that is no pick and raises nothing.
     */
    public static void raiseItemClick(BA ba, Spinner spinner, String event) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            boolean first = true;

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                boolean own = first && position == 0;
                first = false;
                if (!own)
                    ba.raiseEvent(parent, event, position, parent.getItemAtPosition(position));
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
