// Stand-in for WorkManager's WorkConstraintsTracker (no constraints are tracked, so all are met).
package constraints;

import android.content.Context;

import java.util.Collection;

import taskexec.TaskRunner;
import workspec.WorkSpecEntry;

public class ConstraintsTracker {
    public ConstraintsTracker(Context context, TaskRunner taskExecutor, Object callback) {
    }

    public void replace(Collection<WorkSpecEntry> workSpecs) {
    }

    public boolean areAllConstraintsMet(String workSpecId) {
        // Always true. WorkManager asks each of its constraint controllers.
        return true;
    }
}
