// Stand-in for AndroidX Room's SQLiteCopyOpenHelper: wraps another helper (the prepackaged-file copy is not done).
package room;

import android.content.Context;

import java.io.File;

import sqlite.DatabaseWrapper;
import sqlite.OpenHelper;

public class CopyOpenHelper implements OpenHelper {
    private final OpenHelper delegate;

    public CopyOpenHelper(Context context, String copyFromAssetPath, File copyFromFile, int databaseVersion, OpenHelper delegate) {
        this.delegate = delegate;
    }

    @Override
    public DatabaseWrapper getWritableDatabase() {
        return delegate.getWritableDatabase();
    }
}
