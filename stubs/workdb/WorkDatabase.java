// Stand-in for WorkManager's WorkDatabase (only the WorkSpec DAO getter).
package workdb;

import room.Database;
import workspec.WorkSpecDao;

public abstract class WorkDatabase extends Database {
    public abstract WorkSpecDao workSpecDao();
}
