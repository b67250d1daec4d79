// Stand-in for the Google Mobile Ads SDK's client logger.
package x6;

import android.util.Log;

public class j_2 {
    public static void b0(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
