// Stand-in for AndroidX ViewCompat's view registry (only the members this app calls).
package viewsupport;

import java.util.WeakHashMap;

public class ViewSupport {
    public static WeakHashMap registry;
}
