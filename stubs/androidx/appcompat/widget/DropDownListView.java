// Stand-in for AppCompat's DropDownListView (only the members this app calls).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class DropDownListView extends ListView {
    public Object mResolveHoverRunnable;

    public DropDownListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        // Calls super even while mResolveHoverRunnable is set, unlike AppCompat, which returns
        // early then.
        super.drawableStateChanged();
    }
}
