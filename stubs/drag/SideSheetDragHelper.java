// Stand-in for AndroidX's ViewDragHelper (only the members this app calls).
package drag;

public class SideSheetDragHelper {
    public void setDragState(int state) {
    }

    public boolean continueSettling() {
        return false;
    }
}
