// Stand-in for the B4A runtime (anywheresoftware.b4a), written for this app from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class ViewWrapper<T extends View> {
    /** The id that the last loaded view got; each activity instance counts from zero. */
    public static int lastId;
    protected T object;

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    /** The height in the layout params, known as soon as the layout is loaded. */
    public int getHeight() {
        return object.getLayoutParams().height;
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = object.getLayoutParams();
        lp.height = height;
        object.setLayoutParams(lp);
    }
}
