// Stand-in for AppCompat's action bar menu helper (only the members this app calls).
package ui;

public class ActionBarHelper {
    public static void dispatch(ActionBarHelper helper) {
    }
}
