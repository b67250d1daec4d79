// Stand-in for AndroidX CreationExtras (only its key-value map).
package extras;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Extras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
