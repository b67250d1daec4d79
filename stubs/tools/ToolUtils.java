// Stand-in for the mobile-ffmpeg class lookup helpers and Room's CursorUtil.getColumnIndexOrThrow.
package tools;

import android.database.Cursor;

import com.google.android.gms.internal.ads.MissingClassException;

import java.util.Arrays;

public final class ToolUtils {

    /** The FFmpeg and Config classes found by AppTaskHost; AppUtils.runFfmpeg runs commands through ffmpegClass. */
    public static Class<?> ffmpegClass;
    public static Class<?> configClass;

    private ToolUtils() {
    }

    public static Class<?> loadClass(String name) throws MissingClassException {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new MissingClassException(e);
        }
    }

    public static int getColumnIndexOrThrow(Cursor c, String name) {
        int index = c.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        // Room's CursorUtil also matches by column-name suffix on older API levels; this stub
        // tries only the exact and backquoted names.
        index = c.getColumnIndex("`" + name + "`");
        if (index >= 0) {
            return index;
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + Arrays.toString(c.getColumnNames()));
    }
}
