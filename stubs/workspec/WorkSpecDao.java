// Stand-in for WorkManager's WorkSpecDao (only getWorkSpec).
package workspec;

public interface WorkSpecDao {
    WorkSpecEntry getWorkSpec(String id);
}
