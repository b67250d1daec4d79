// Stand-in for Material BottomSheetBehavior's settle runnable (only the members this app calls).
package bottomsheet;

public class SideSheetCallback {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void continueSettlingToState(int state) {
    }
}
