// Stand-in for AndroidX's FileProvider: serves files under the roots named in the provider's
// android.support.FILE_PROVIDER_PATHS XML as read-only content URIs.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import fileroots.PathStrategy;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FileProvider extends ContentProvider {
    private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";
    private static final String[] COLUMNS = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
    private static final HashMap<String, PathStrategy> CACHE = new HashMap<>();

    private String authority;
    private PathStrategy strategy;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        // Like the library: the provider is private and hands out access only through URI grants.
        if (info.exported) {
            throw new SecurityException("Provider must not be exported");
        }
        if (!info.grantUriPermissions) {
            throw new SecurityException("Provider must grant uri permissions");
        }
        if (info.authority != null) {
            authority = info.authority.split(";")[0];
        }
    }

    private PathStrategy strategy() {
        if (strategy == null) {
            String name = authority != null ? authority : getContext().getPackageName() + ".provider";
            strategy = c(0, getContext(), name);
        }
        return strategy;
    }

    /** Returns the cached roots of the provider with this authority, reading its paths XML once. */
    public static PathStrategy c(int unused, Context context, String authority) {
        // The files folder is part of the key so a changed data folder (as between test runs) re-reads the roots.
        String key = authority + "|" + context.getFilesDir();
        synchronized (CACHE) {
            PathStrategy cached = CACHE.get(key);
            if (cached == null) {
                try {
                    cached = parsePathStrategy(context, authority);
                } catch (IOException | XmlPullParserException e) {
                    throw new IllegalArgumentException("Failed to parse " + META_DATA_FILE_PROVIDER_PATHS + " meta-data", e);
                }
                CACHE.put(key, cached);
            }
            return cached;
        }
    }

    /** Content URI content://authority/rootName/relative/path for a file under the longest matching root. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        PathStrategy strat = c(0, context, authority);
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        String rootName = null;
        String rootPath = null;
        for (Object entry : strat.roots.entrySet()) {
            String candidate = ((File) ((Map.Entry) entry).getValue()).getPath();
            if (PathStrategy.contains(path, candidate) && (rootPath == null || candidate.length() > rootPath.length())) {
                rootName = (String) ((Map.Entry) entry).getKey();
                rootPath = candidate;
            }
        }
        if (rootName == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        String relative = path.substring(rootPath.endsWith("/") ? rootPath.length() : rootPath.length() + 1);
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath(Uri.encode(rootName) + "/" + Uri.encode(relative, "/")).build();
    }

    private static XmlResourceParser openPathsXml(Context context, String authority) {
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        XmlResourceParser parser = info.loadXmlMetaData(context.getPackageManager(), META_DATA_FILE_PROVIDER_PATHS);
        if (parser == null) {
            throw new IllegalArgumentException("Missing " + META_DATA_FILE_PROVIDER_PATHS + " meta-data");
        }
        return parser;
    }

    private static PathStrategy parsePathStrategy(Context context, String authority)
            throws IOException, XmlPullParserException {
        PathStrategy strat = new PathStrategy(authority);
        XmlResourceParser in = openPathsXml(context, authority);
        try {
            int type;
            while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = in.getName();
                String name = in.getAttributeValue(null, "name");
                String path = in.getAttributeValue(null, "path");
                File target = baseFor(context, tag);
                if (target != null) {
                    File root = TextUtils.isEmpty(path) ? target : new File(target, path);
                    if (TextUtils.isEmpty(name)) {
                        throw new IllegalArgumentException("Name must not be empty");
                    }
                    strat.roots.put(name, root.getCanonicalFile());
                }
            }
        } finally {
            in.close();
        }
        return strat;
    }

    private static File baseFor(Context context, String tag) {
        switch (tag) {
            case "files-path":
                return context.getFilesDir();
            case "external-files-path":
                return first(context.getExternalFilesDirs(null));
            case "external-media-path":
                return first(context.getExternalMediaDirs());
            // cache-path, external-path, external-cache-path and root-path land here and are
            // skipped, though FileProvider maps each of them to a root.
            default:
                return null;
        }
    }

    private static File first(File[] dirs) {
        return dirs != null && dirs.length > 0 ? dirs[0] : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = strategy().getFileForUri(uri);
        if (projection == null) {
            projection = COLUMNS;
        }
        String[] cols = new String[projection.length];
        Object[] values = new Object[projection.length];
        int i = 0;
        for (String col : projection) {
            if (OpenableColumns.DISPLAY_NAME.equals(col)) {
                cols[i] = OpenableColumns.DISPLAY_NAME;
                values[i++] = file.getName();
            } else if (OpenableColumns.SIZE.equals(col)) {
                cols[i] = OpenableColumns.SIZE;
                values[i++] = file.length();
            }
        }
        String[] outCols = new String[i];
        Object[] outValues = new Object[i];
        System.arraycopy(cols, 0, outCols, 0, i);
        System.arraycopy(values, 0, outValues, 0, i);
        MatrixCursor cursor = new MatrixCursor(outCols, 1);
        cursor.addRow(outValues);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        File file = strategy().getFileForUri(uri);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
            if (mime != null) {
                return mime;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes nothing and always returns 0; FileProvider deletes the mapped file and returns 1
        // when that succeeds.
        return 0;
    }

    /** Opens the mapped file for reading only, whatever mode is asked for. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = strategy().getFileForUri(uri);
        // FileProvider opens the file in the requested mode, so "w" or "rw" give a writable
        // descriptor there but not here.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }
}
