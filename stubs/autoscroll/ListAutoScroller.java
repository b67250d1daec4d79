// Stand-in for AndroidX's ListViewAutoScrollHelper (only the members this app calls).
package autoscroll;

import android.view.View;
import android.widget.ListView;

public class ListAutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public ScrollRamp scroller = new ScrollRamp();
    public View target;
    public ListView listView;

    public boolean shouldAnimate() {
        // Always false; AndroidX's shouldAnimate is true when the ramp has a direction the target
        // can still scroll in.
        return false;
    }
}
