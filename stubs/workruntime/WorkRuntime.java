// Stand-in for WorkManager's WorkManagerImpl (only the instance lookup and its database).
package workruntime;

import android.content.Context;

import workdb.WorkDatabase;

public class WorkRuntime {
    private static WorkRuntime instance;

    public WorkDatabase database;

    public static synchronized WorkRuntime getInstance(Context context) {
        // Always null here, since nothing sets it; WorkManagerImpl initializes itself or throws
        // IllegalStateException.
        return instance;
    }
}
