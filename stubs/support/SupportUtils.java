// Stand-in for AndroidX ViewBindings.findChildViewById and the ads SDK's warning log (only the members this app calls).
package support;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class SupportUtils {
    /** Searches the root's direct children and their subtrees for the id; the root itself is not matched. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void logWarning(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
