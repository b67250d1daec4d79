// Stand-in for AndroidX ViewModelStore (only its key-to-ViewModel map).
package androidx.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
    public final HashMap<String, ViewModel> map = new HashMap<>();
}
