// Stand-in for the B4A runtime (anywheresoftware.b4a), written for this app from its callers.
package anywheresoftware.b4a.keywords;

public class Regex {
    public String[] Split(String pattern, String text) {
        return java.util.regex.Pattern.compile(pattern).split(text);
    }
}
