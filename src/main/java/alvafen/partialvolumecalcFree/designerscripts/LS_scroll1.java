/*
 * Adjusts all views given in the views map with the B4A layout builder, first fixing one constant
 * scale rate for that pass.
 */
package alvafen.partialvolumecalcFree.designerscripts;

public class LS_scroll1 {
    public LS_scroll1() {
}

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View v, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parser, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width,int Height, float Scale) throws Exception{
// Setting the rate before scaleAll makes the scaling below use 0.3.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

}
}
