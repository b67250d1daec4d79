// Stand-in for AndroidX's ViewDragHelper (only the members this app calls).
package androidx.customview.widget;

public class ViewDragHelper {
    public void setDragState(int state) {
    }

    /**
     * Always reports settling done; ViewDragHelper steps its scroller first.
     */
    public boolean continueSettling() {
        return false;
    }
}
