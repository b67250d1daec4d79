// Stand-in for an AppCompat compound button view (only the members this app calls).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.CompoundButton;

public class s1_2 extends CompoundButton {
    public Object u;

    public s1_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
