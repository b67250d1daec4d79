// Stand-in for the ads SDK's logging helper (only the members this app calls).
package support;

import android.util.Log;

public class Logger {
    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
