// Stand-in for Material SideSheetBehavior's settle runnable (only the members this app calls).
package sheet;

public class SideSheetCallback {
    public boolean settling;
    public Object behavior;
    public int targetState;

    public void settle(int state) {
    }
}
