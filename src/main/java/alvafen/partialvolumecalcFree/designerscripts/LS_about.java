/*
 * Rescales each view passed in the views map through the B4A layout builder, using one fixed scale
 * rate set just beforehand.
 */
package alvafen.partialvolumecalcFree.designerscripts;

public class LS_about {
    public LS_about() {
}

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View v, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parser, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width,int Height, float Scale) throws Exception{
// The rate is set first so that the scaleAll call below scales with 0.3.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

}
}
