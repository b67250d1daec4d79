/*
 * Helpers for tests that need real media and finished background work. ffmpeg runs the system
 * ffmpeg binary to make or convert files, and meanVolume measures loudness with ffmpeg's
 * volumedetect filter. waitUntil polls a condition while draining Robolectric's main looper, so
 * callbacks posted there can run. Both ffmpeg helpers need an ffmpeg executable on the PATH.
 */
package nordarix.audiovideonoisereduce.removenoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared test helpers: media made by the system ffmpeg, and waiting for background work. */
final class TestSupport {
    private TestSupport() {
    }

    /** Runs the system ffmpeg with the given arguments and fails the test unless it exits 0. */
    static void ffmpeg(String... args) throws Exception {
        // -nostdin stops ffmpeg from waiting on terminal input, -y overwrites existing output, and
        // -loglevel error limits the captured text to errors.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-loglevel", "error"));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The output is read fully before waitFor so a full pipe cannot stall the process; it
        // becomes the assertion message on a non-zero exit.
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(output, 0, process.waitFor());
    }

    /** Mean volume in dB of the audio over [start, start + duration] seconds. */
    static double meanVolume(File file, double start, double duration) throws Exception {
        // -ss and -t before -i cut the input to the window, and -f null - decodes without writing
        // a file.
        Process process = new ProcessBuilder("ffmpeg", "-nostdin", "-ss", String.valueOf(start), "-t", String.valueOf(duration),
                "-i", file.getPath(), "-af", "volumedetect", "-f", "null", "-").redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        process.waitFor();
        int at = output.indexOf("mean_volume:");
        if (at < 0) {
            fail(output);
        }
        // 12 is the length of "mean_volume:", so "mean_volume: -23.5 dB" gives -23.5.
        return Double.parseDouble(output.substring(at + 12, output.indexOf(" dB", at)).trim());
    }

    /** Runs the main looper until the condition holds, for up to 60 s of real time. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            // Each pass delivers the messages already due on the main looper, so results posted
            // there can make the condition true.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
