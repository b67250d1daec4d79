// Stand-in for AndroidX Room's InvalidationTracker.ObserverWrapper (one observer and the table ids it watches).
package invalidation;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public class ObserverWrapper {
    public final Set<Integer> tableIds;
    public final Consumer<Set<Integer>> observer;

    public ObserverWrapper(Set<Integer> tableIds, Consumer<Set<Integer>> observer) {
        this.tableIds = tableIds;
        this.observer = observer;
    }

    /** Tells the observer which of its tables are among the invalidated ones, if any. */
    public void notifyByTableInvalidStatus(Set<Integer> invalidatedTableIds) {
        Set<Integer> changed = new HashSet<>(tableIds);
        changed.retainAll(invalidatedTableIds);
        if (!changed.isEmpty()) {
            // Room passes the observer the matching table names, but this stub passes the table
            // ids.
            observer.accept(changed);
        }
    }
}
