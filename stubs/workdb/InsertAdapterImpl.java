// Stand-in for the insertion adapter of WorkManager's SystemIdInfoDao_Impl.
package workdb;

import room.Database;
import room.InsertAdapter;

public class InsertAdapterImpl extends InsertAdapter {
    public InsertAdapterImpl(Object dao, Database database, int kind) {
        super(database);
    }
}
