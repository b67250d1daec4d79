// Stand-in for AndroidX Room's RoomDatabase (only the members this app's code uses).
package room;

import android.database.Cursor;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import query.SqlQuery;
import sqlite.OpenHelper;

public abstract class Database {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public OpenHelper openHelper;
    public boolean writeAheadLogging;

    public void assertNotSuspendingTransaction() {
    }

    public Cursor query(Query query) {
        // Always null here; RoomDatabase runs the query on its open database and returns the
        // cursor.
        return null;
    }

    public Cursor query(SqlQuery query) {
        return null;
    }

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}
