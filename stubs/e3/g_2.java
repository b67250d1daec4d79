// Stand-in for the Google Mobile Ads SDK's AdSize (anchored adaptive banner size).
package e3;

import android.content.Context;

public class g_2 {
    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The anchored adaptive banner size for a width in dp; the height is the standard banner height. */
    public static g_2 a(Context context, int widthDp) {
        return new g_2(widthDp, 50);
    }
}
