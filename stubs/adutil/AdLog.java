// Stand-in for the Google Mobile Ads SDK's utility logger.
package adutil;

import android.util.Log;

public class AdLog {
    public static void logError(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
