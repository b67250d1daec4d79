// Stand-in for AndroidX's LinearLayoutManager: only carries the orientation.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;

    /** A vertical list, as the library's one-argument constructor gives. */
    public LinearLayoutManager(Context context) {
        this.orientation = VERTICAL;
    }
}
