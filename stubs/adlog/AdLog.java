// Stand-in for the Google Mobile Ads SDK's client logger.
package adlog;

import android.util.Log;

public class AdLog {
    public static void warn(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
