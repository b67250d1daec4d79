// Stand-in for AndroidX FileProvider's SimplePathStrategy: named roots of one provider authority.
package fileroots;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public final class PathStrategy {
    /** Root name to canonical root folder. */
    public final HashMap roots = new HashMap();
    public final String authority;

    public PathStrategy(String authority) {
        this.authority = authority;
    }

    /** True when filePath is rootPath itself or lies below it. */
    public static boolean contains(String filePath, String rootPath) {
        if (filePath.equals(rootPath)) {
            return true;
        }
        return filePath.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/");
    }

    /**
     * Maps a content Uri of the form content://authority/rootName/relative/path back to its file.
     * Throws IllegalArgumentException for an unknown root and SecurityException when the path
     * leaves its root.
     */
    public File getFileForUri(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        String name = segments.get(0);
        File root = (File) roots.get(name);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        String encodedPath = uri.getEncodedPath();
        int start = encodedPath.indexOf('/', 1);
        String relative = start < 0 ? "" : Uri.decode(encodedPath.substring(start + 1));
        File file = new File(root, relative);
        try {
            file = file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        if (!contains(file.getPath(), root.getPath())) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return file;
    }
}
