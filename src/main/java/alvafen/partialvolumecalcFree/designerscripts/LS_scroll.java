/*
 * Applies the B4A layout builder's scaling to every view in the supplied map after fixing the
 * scale rate at one constant value.
 */
package alvafen.partialvolumecalcFree.designerscripts;

public class LS_scroll {
    public LS_scroll() {
}

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View v, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parser, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width,int Height, float Scale) throws Exception{
// This must come before scaleAll so the scaling that follows uses 0.3.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

}
}
