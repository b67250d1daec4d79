/*
 * Keeps app-wide state that screens share through static fields, and supplies network, unit and
 * file helpers. MainActivity writes inputPath and isVideo after a pick, before it opens the next
 * screen. runFfmpeg rewrites a file in place: it runs a command that writes to a sibling output
 * file, then moves that output back over the original, using copyFile when a rename fails.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;

import tools.ToolUtils;

/** The app's own globals and file helpers. */
public final class AppUtils {

    /** My Files tab: 1 audio, 2 video, 3 recordings. */
    public static int myFilesTab;
    /** Each skips one app-open ad; returningFromPicker is set before a file picker opens. */
    public static boolean skipNextAppOpenAd;
    public static boolean returningFromPicker;
    /** The picked file is a video. */
    public static boolean isVideo;
    /** Path of the picked file. */
    public static String inputPath;
    /** Path of the noiseless output. */
    public static String outputPath;

    /**
     * Private, so the class is used only through its static members.
     */
    private AppUtils() {
    }

    /** True when there is an active, connected network. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager counts as offline instead of throwing.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which also gives
        // false.
        return info != null && info.isConnected();
    }

    /** Converts dp to pixels. */
    public static float dpToPx(Context context, float dp) {
        // Example: at display density 2.0, dp 16 converts to 32 pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Copies from into to, replacing what to held. */
    public static void copyFile(File from, File to) throws IOException {
        // Try-with-resources closes both streams even when a read or write throws, and opening the
        // output stream truncates any existing contents of to.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                // Only the count just read is written, because the last read usually fills the
                // buffer only partly.
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * Runs command with an output path beside file (same extension) appended, through the FFmpeg
     * class that AppTaskHost loaded; on success the output replaces file. The command is split on
     * whitespace, so the paths must not contain spaces.
     */
    public static void runFfmpeg(File file, String command) throws IOException {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String stem = dot == -1 ? name : name.substring(0, dot);
        String extension = dot == -1 ? "" : name.substring(dot);
        // Example: clip.mp3 gives clip_out.mp3, a.b.wav gives a.b_out.wav, and a name with no dot
        // such as track gives track_out.
        File out = new File(file.getParentFile(), stem + "_out" + extension);
        // Removes output left by an earlier run, so the command writes a fresh file.
        if (out.exists()) {
            out.delete();
        }
        int code;
        try {
            // execute is invoked with a null receiver, so it must be a static method taking one
            // String. The output path goes last, after a single space.
            Object result = ToolUtils.ffmpegClass.getMethod("execute", String.class).invoke(null, command + " " + out.getPath());
            code = ((Number) result).intValue();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | RuntimeException e) {
            out.delete();
            throw new IOException("Could not run FFmpeg", e);
        }
        // Any non-zero return code counts as failure, and the output file is removed before
        // throwing.
        if (code != 0) {
            out.delete();
            throw new IOException("FFmpeg failed with code " + code);
        }
        file.delete();
        // The original is already deleted at this point. When the rename fails, the output is
        // copied into the original's place and then removed.
        if (!out.renameTo(file)) {
            copyFile(out, file);
            out.delete();
        }
    }
}
