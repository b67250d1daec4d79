// Stand-in for AndroidX FrameworkSQLiteDatabase: wraps a framework SQLiteDatabase.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseWrapper {
    public final SQLiteDatabase sqliteDatabase;

    public DatabaseWrapper(SQLiteDatabase sqliteDatabase) {
        this.sqliteDatabase = sqliteDatabase;
    }

    public void beginTransaction() {
        sqliteDatabase.beginTransaction();
    }

    public void setTransactionSuccessful() {
        sqliteDatabase.setTransactionSuccessful();
    }

    public void endTransaction() {
        sqliteDatabase.endTransaction();
    }
}
