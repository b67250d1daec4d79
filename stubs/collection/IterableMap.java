// Stand-in for AndroidX SafeIterableMap (insertion-ordered map that is iterated by entries).
package collection;

import java.util.LinkedHashMap;
import java.util.Map;

public class IterableMap implements Iterable<Map.Entry<Object, Object>> {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    @Override
    public MapIterator iterator() {
        // Unlike SafeIterableMap, which allows removal while iterating, changing this
        // LinkedHashMap during iteration makes the iterator throw ConcurrentModificationException.
        return new MapIterator(map.entrySet().iterator());
    }
}
