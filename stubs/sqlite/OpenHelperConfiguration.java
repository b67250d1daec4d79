// Stand-in for AndroidX SupportSQLiteOpenHelper.Configuration (only context and callback version).
package sqlite;

import android.content.Context;

public class OpenHelperConfiguration {
    public Context context;
    public Callback callback;

    /** Stand-in for SupportSQLiteOpenHelper.Callback. */
    public static class Callback {
        public int version;
    }
}
