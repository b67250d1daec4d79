// Stand-in for AndroidX FragmentManager.isLoggingEnabled.
package fragment;

import android.util.Log;

public final class FragmentLog {
    private FragmentLog() {
    }

    public static boolean isEnabled(int level) {
        // AndroidX also returns true once FragmentManager debug logging has been turned on.
        return Log.isLoggable("FragmentManager", level);
    }
}
