// Stand-in for WorkManager's WorkSpec row (only passed around by this app's code).
package workspec;

public class WorkSpecEntry {
}
