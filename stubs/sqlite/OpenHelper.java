// Stand-in for AndroidX SupportSQLiteOpenHelper (only getWritableDatabase).
package sqlite;

public interface OpenHelper {
    DatabaseWrapper getWritableDatabase();
}
