// Stand-in for Okio's Options.of (only the members this app calls).
package support;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrayBuilder {
    public static List<Object> of(Object[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
