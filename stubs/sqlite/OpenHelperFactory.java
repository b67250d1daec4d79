// Stand-in for AndroidX SupportSQLiteOpenHelper.Factory.
package sqlite;

public interface OpenHelperFactory {
    OpenHelper createSpec(OpenHelperConfiguration configuration);
}
