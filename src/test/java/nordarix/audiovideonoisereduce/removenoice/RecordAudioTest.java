/*
 * Robolectric tests of the recording screen. A tap plays a short beep, then starts the recorder
 * into a timestamped file in private storage; a second tap stops it and opens a save dialog. The
 * shadow recorder produces no sound, so the tests write ffmpeg-generated tone plus noise to the
 * output file, which lets the saved bytes and the denoised audio be checked. Saving copies the
 * recording, optionally denoised, into the recorder folder under the first external media
 * directory, deletes the temporary file and opens My Files on tab 3; idle drives every delay the
 * screen uses.
 */
package nordarix.audiovideonoisereduce.removenoice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.util.AppUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RecordAudioTest {
    private AudioRecordingActivity activity;

    @Before
    public void setUp() {
        ShadowEnvironment.addExternalDir("media" + System.nanoTime()); // these outlive a test
        // The beep played before recording lasts 300 ms on this "device".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://nordarix.audiovideonoisereduce.removenoice/" + R.raw.beep),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        // Cleared so that the 3 checked after saving must have been set by the screen.
        AppUtils.myFilesTab = 0;
        activity = Robolectric.buildActivity(AudioRecordingActivity.class).setup().get();
        idle(1000); // a device has been up a while before the first tap
    }

    /**
     * Runs the callbacks posted within ms of simulated time, such as the timer's one-second ticks.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The microphone: a 2 s, 440 Hz tone with quiet steady noise. */
    private static void mic(File out) throws Exception {
        // Mixes a 440 Hz tone with white noise at amplitude 0.05: the noise has energy above 2 kHz
        // while the tone lies below 1 kHz, and savesDenoised separates the two with those filters.
        TestSupport.ffmpeg("-f", "lavfi", "-i", "sine=f=440:d=2", "-f", "lavfi", "-i", "anoisesrc=d=2:a=0.05:c=white",
                "-filter_complex", "[0][1]amix=inputs=2", out.getPath());
    }

    /** Mean volume (dB) of the middle second of one band. */
    private static double band(File file, String filter) throws Exception {
        // The filtered copy is written beside the file, so measuring it leaves the input
        // untouched.
        File out = new File(file.getPath() + ".band.wav");
        TestSupport.ffmpeg("-i", file.getPath(), "-af", filter, out.getPath());
        return TestSupport.meanVolume(out, 0.5, 1);
    }

    private File saved(String name) {
        // The same folder that My Files lists for tab 3.
        return new File(activity.getExternalMediaDirs()[0], activity.getString(R.string.folder_name) + "/AI Audio Recorder/" + name);
    }

    private String timer() {
        return activity.binding.timerText.getText().toString();
    }

    private Dialog recordAndStop() throws Exception {
        activity.binding.recordButton.performClick();
        // 300 ms covers the beep, after which recording is running.
        idle(300);
        // The recorder's output is replaced with the generated audio once recording has begun.
        mic(activity.outputFile);
        idle(2000);
        // A stop tap after 2 s opens the save dialog, which is returned.
        activity.binding.recordButton.performClick();
        return ShadowDialog.getLatestDialog();
    }

    private void assertMyFilesOnRecordings() {
        // Expected after any successful save: My Files opens on recordings, the screen finishes
        // and the temporary recording is gone.
        assertEquals(MyFilesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, AppUtils.myFilesTab);
        assertTrue(activity.isFinishing());
        assertFalse(activity.outputFile.exists());
    }

    @Test
    public void recordsAndSavesPlain() throws Exception {
        activity.binding.recordButton.performClick();
        assertEquals("Recording started", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.hintText.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.recordingAnimation.getVisibility());
        // Audio_Recording_ followed by 19 digits or underscores, then .mp3.
        assertTrue(activity.outputFile.getName().matches("Audio_Recording_[_0-9]{19}\\.mp3"));
        // Recordings start in private storage and reach the public folder only when saved.
        assertEquals(activity.getFilesDir(), activity.outputFile.getParentFile());
        ShadowMediaRecorder recorder = shadowOf(activity.recorder);
        assertEquals(activity.outputFile.getPath(), recorder.getOutputPath());
        // While the beep plays the recorder is prepared but not started.
        assertEquals(ShadowMediaRecorder.STATE_PREPARED, recorder.getState()); // the beep plays first
        idle(200);
        // This tap comes 200 ms after the first, inside the 500 ms guard, so recording goes on.
        activity.binding.recordButton.performClick(); // within 500 ms: ignored
        assertTrue(activity.isRecording);
        // 300 ms after the first tap the beep has ended and the recorder is running.
        idle(100);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        mic(activity.outputFile);
        assertEquals("00:00:00", timer());
        // The timer advances one second per second of looper time, formatted as
        // hours:minutes:seconds.
        idle(1000);
        assertEquals("00:00:01", timer());
        idle(1000);
        assertEquals("00:00:02", timer());
        // Kept to show that saving without noise removal makes a byte-for-byte copy.
        byte[] recorded = Files.readAllBytes(activity.outputFile.toPath());

        activity.binding.recordButton.performClick();
        assertFalse(activity.isRecording);
        assertEquals(View.VISIBLE, activity.binding.hintText.getVisibility());
        Dialog save = ShadowDialog.getLatestDialog();
        EditText name = save.findViewById(R.id.name_save_file);
        // The dialog proposes the generated file name.
        assertEquals(activity.fileName, name.getText().toString());
        idle(150); // then the caret goes to the end of the name
        assertTrue(name.hasFocus());
        assertEquals(activity.fileName.length(), name.getSelectionStart());
        // The entered name is saved with .mp3 appended.
        name.setText("take1");
        save.findViewById(R.id.save_btn).performClick();
        assertArrayEquals(recorded, Files.readAllBytes(saved("take1.mp3").toPath()));
        assertEquals("Audio saved", ShadowToast.getTextOfLatestToast());
        assertMyFilesOnRecordings();
    }

    @Test
    public void savesDenoised() throws Exception {
        Dialog save = recordAndStop();
        // A copy of the raw recording, since the screen deletes it after saving.
        File original = new File(activity.getCacheDir(), "original.mp3");
        Files.copy(activity.outputFile.toPath(), original.toPath());
        // Registers the recording's 2 s length with the shadow player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.outputFile.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Tapping the checkbox row turns on noise removal.
        save.findViewById(R.id.checkboxLayout).performClick();
        ((EditText) save.findViewById(R.id.name_save_file)).setText("clean");
        save.findViewById(R.id.save_btn).performClick();

        Dialog progress = ShadowDialog.getLatestDialog();
        TextView loading = progress.findViewById(R.id.loading_text);
        // Denoising runs in the background; the screen finishing marks its end.
        TestSupport.waitUntil(activity::isFinishing);
        assertFalse(progress.isShowing());
        // The progress text ends with a percentage.
        assertTrue(loading.getText().toString().matches("Removing noise from audio.\\nPlease wait...\\d+%"));
        assertMyFilesOnRecordings();
        // The saved file is handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved("clean.mp3").getPath()));
        // The noise (above 2 kHz) drops; the tone (below 1 kHz) stays.
        double noise = band(original, "highpass=f=2000"), noiseAfter = band(saved("clean.mp3"), "highpass=f=2000");
        // Above 2 kHz the level must fall by more than 6 dB; the message shows both values if it
        // does not.
        assertTrue(noise + " -> " + noiseAfter, noiseAfter < noise - 6);
        // Below 1 kHz the level must stay within 3 dB of the original.
        assertEquals(band(original, "lowpass=f=1000"), band(saved("clean.mp3"), "lowpass=f=1000"), 3);
    }

    @Test
    public void nameErrorsKeepDialogAndCloseDiscards() throws Exception {
        // saved("") is the recorder folder itself, created so the clashing file can be written
        // into it.
        saved("").mkdirs();
        Files.write(saved("take1.mp3").toPath(), new byte[] {1});
        Dialog save = recordAndStop();
        EditText name = save.findViewById(R.id.name_save_file);
        // An empty name and an existing name each set an error on the field and keep the dialog
        // open.
        String[][] cases = {{"", "Enter name"}, {"take1", "File already available"}};
        for (String[] c : cases) {
            name.setText(c[0]);
            save.findViewById(R.id.save_btn).performClick();
            assertEquals(c[1], String.valueOf(name.getError()));
            assertTrue(save.isShowing());
        }
        // The existing file is untouched and still 1 byte long.
        assertEquals(1, saved("take1.mp3").length());
        assertTrue(activity.outputFile.exists());

        // Closing discards the recording, resets the timer and keeps the screen open.
        save.findViewById(R.id.close_btn).performClick();
        assertFalse(save.isShowing());
        assertFalse(activity.outputFile.exists());
        assertEquals("00:00:00", timer());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backAsksThenStopsDeletesAndLeaves() throws Exception {
        activity.binding.recordButton.performClick();
        idle(300);
        mic(activity.outputFile);
        ShadowMediaRecorder recorder = shadowOf(activity.recorder);
        // Back while recording asks before leaving.
        activity.binding.backButton.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to stop recording\nand exit?", ((TextView) ask.findViewById(R.id.info_text)).getText().toString());
        ask.findViewById(R.id.no_btn).performClick();
        assertFalse(ask.isShowing());
        assertTrue(activity.isRecording);

        activity.onBackPressed();
        // Each back press shows a new dialog rather than reusing the dismissed one.
        assertNotSame(ask, ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        assertFalse(activity.isRecording);
        // Stopping returns the recorder to its initial state; the recording is deleted and the
        // screen finishes.
        assertEquals(ShadowMediaRecorder.STATE_INITIAL, recorder.getState());
        assertFalse(activity.outputFile.exists());
        assertTrue(activity.isFinishing());
    }
}
