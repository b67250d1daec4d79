// Stand-in for WorkManager's SystemIdInfo row.
package workdb;

public class SystemIdRecord {
    public final int systemId;
    public final String workSpecId;

    public SystemIdRecord(int systemId, String workSpecId) {
        this.systemId = systemId;
        this.workSpecId = workSpecId;
    }
}
