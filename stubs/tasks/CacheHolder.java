// Stand-in for a library's static cache map (only the field this app reads).
package tasks;

import java.util.HashMap;

public class CacheHolder {
    public static final HashMap cache = new HashMap();
}
