// Stand-in for AndroidX Room's InvalidationTracker (only the members this app's code uses).
package invalidation;

import java.util.concurrent.atomic.AtomicBoolean;

import collection.IterableMap;
import room.Database;
import statement.CompiledStatement;

public class RoomDatabaseHolder {
    public Database database;
    public CompiledStatement cleanupStatement;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final IterableMap observerMap = new IterableMap();

    public boolean ensureInitialized() {
        // Always false. Room returns true once the database is open and set up.
        return false;
    }
}
