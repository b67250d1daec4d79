// Stand-in for AndroidX ViewModelStore (only its key-to-ViewModel map).
package androidx.lifecycle;

import java.util.HashMap;

public class m0_2 {
    public final HashMap<String, k0_2> a = new HashMap<>();
}
