// Stand-in for AndroidX ActivityResultRegistry (only the bookkeeping AppTaskHost.unregister clears).
package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every field is public and final and starts empty, so callers change only the contents and any
 * held reference keeps pointing at the same container; pendingResults is a Bundle, the rest are
 * plain collections.
 */
public class ResultRegistry {
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final HashMap<String, Integer> keyToRc = new HashMap<>();
    public final HashMap<Integer, String> rcToKey = new HashMap<>();
    public final HashMap<String, Object> keyToCallback = new HashMap<>();
    public final HashMap<String, Object> parsedPendingResults = new HashMap<>();
    public final Bundle pendingResults = new Bundle();
    public final HashMap<String, Object> keyToLifecycleContainers = new HashMap<>();
}
