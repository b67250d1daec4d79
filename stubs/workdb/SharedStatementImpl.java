// Stand-in for the delete statement of WorkManager's SystemIdInfoDao_Impl.
package workdb;

import room.Database;
import room.SharedStatement;

public class SharedStatementImpl extends SharedStatement {
    public SharedStatementImpl(Object dao, Database database, int kind) {
        super(database);
    }
}
