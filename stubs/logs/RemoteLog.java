// Stand-in for the Google Mobile Ads SDK's client logger.
package logs;

import android.util.Log;

public class RemoteLog {
    public static void warn(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
