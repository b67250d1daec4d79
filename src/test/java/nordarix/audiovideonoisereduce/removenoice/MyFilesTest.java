/*
 * Robolectric tests of the My Files screen, which lists one of three folders under the first
 * external media directory, picked by AppUtils.myFilesTab (1 audio, 2 video, 3 recordings). Each
 * test writes files with put, launches the screen with open, and waits for the loading dialog to
 * close before reading rows back from the recycler view. Clicking a tab button reloads the list
 * and brings the loading dialog back, so every reload must be followed by waitLoaded. The tests
 * cover newest-first ordering, icons, empty states, opening and sharing through content URIs, and
 * multi-select deletion.
 */
package nordarix.audiovideonoisereduce.removenoice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyFilesTest {
    /**
     * Indexed by tab minus one, so tab 1 is the audio folder and tab 3 the recorder folder; put
     * and the screen must agree on these names.
     */
    private static final String[] FOLDERS = {"AI Background Noise Reducer Audio", "AI Background Noise Reducer Video", "AI Audio Recorder"};
    /**
     * Replaced on every open, so the helpers always read the most recently launched screen.
     */
    private MyFilesActivity activity;

    @Before
    public void setUp() {
        // nanoTime makes the name unique, so a directory registered by an earlier test is never
        // reused.
        ShadowEnvironment.addExternalDir("media" + System.nanoTime()); // these outlive a test
    }

    /**
     * Writes a file under the folder for tab 1 to 3, creating folders as needed, then backdates
     * it. Tab 0 or 4 throws ArrayIndexOutOfBoundsException. Modified is in milliseconds; the tests
     * only need the values to be distinct so that they fix the order.
     */
    private static File put(int tab, String name, long modified) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalMediaDirs()[0], "Noise Reducer/" + FOLDERS[tab - 1]);
        dir.mkdirs();
        File file = new File(dir, name);
        // Each file's bytes spell its own name, so rowOpensAndShares can check that the resolver
        // returns exactly this file.
        Files.write(file.toPath(), ("bytes of " + name).getBytes());
        // Set after writing, because the write itself would stamp the current time and spoil the
        // ordering.
        file.setLastModified(modified);
        return file;
    }

    private void open(int tab) throws Exception {
        // The screen reads this static field when it is created, so it must be set before the
        // activity is built.
        AppUtils.myFilesTab = tab;
        // setup runs create, start and resume, so loading has begun by the time waitLoaded looks
        // for its dialog.
        activity = Robolectric.buildActivity(MyFilesActivity.class).setup().get();
        waitLoaded();
    }

    /** The loading dialog closes once the tab's folder has been read. */
    private static void waitLoaded() throws Exception {
        // Takes the latest dialog to be the loading one; the text check fails fast if some other
        // dialog came up instead.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("Loading files.\nPlease wait...", ((TextView) loading.findViewById(R.id.loading_text)).getText().toString());
        // The dialog closing marks the end of the folder read and the list update.
        TestSupport.waitUntil(() -> !loading.isShowing());
    }

    /**
     * The recycler view's first child is taken as the row container, so i counts rows from the top
     * in display order.
     */
    private View row(int i) {
        return ((ViewGroup) activity.binding.recyclerView.getChildAt(0)).getChildAt(i);
    }

    /**
     * Joins the displayed names with single spaces in row order, giving e.g. "b.mp3 c.mp3 a.mp3";
     * an empty list gives "".
     */
    private String names() {
        StringBuilder names = new StringBuilder();
        ViewGroup rows = (ViewGroup) activity.binding.recyclerView.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.append(((TextView) row(i).findViewById(R.id.file_name)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    /**
     * Returns the resource id the drawable was inflated from, so icons can be compared with
     * R.mipmap constants.
     */
    private int image(View view, int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabsListNewestFirstWithTheirIcon() throws Exception {
        // Times of 1, 3 and 2 million put b first, c second and a last when sorted newest first.
        put(1, "a.mp3", 1_000_000L);
        put(1, "b.mp3", 3_000_000L);
        put(1, "c.mp3", 2_000_000L);
        put(2, "v.mp4", 1_000_000L);
        put(3, "r.mp3", 1_000_000L);
        open(1);
        assertEquals(View.VISIBLE, activity.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.binding.emptyLayout.getVisibility());
        assertEquals("b.mp3 c.mp3 a.mp3", names());
        // Row 2 is a.mp3, the oldest, so the audio icon is shown on every row, not just the first.
        assertEquals(R.mipmap.audio_icn, image(row(2), R.id.tagicon));
        // v.mp4 and r.mp3 appear only after switching tabs, which proves each tab reads only its
        // own folder.
        activity.binding.videoTab.performClick();
        waitLoaded();
        assertEquals("v.mp4", names());
        assertEquals(R.mipmap.video_icn, image(row(0), R.id.tagicon));
        activity.binding.recordingsTab.performClick();
        waitLoaded();
        assertEquals("r.mp3", names());
        assertEquals(R.mipmap.audio_recording_icn, image(row(0), R.id.tagicon));
    }

    @Test
    public void emptyTabsSayNothingFoundAndBackGoesToMain() throws Exception {
        String[] texts = {"No Audio Found", "No Video Found", "No Recording Found"};
        int[] images = {R.mipmap.no_audio, R.mipmap.no_video, R.mipmap.no_recording};
        // Creating and then deleting the file leaves the video folder present but empty, while the
        // other two folders never exist; both cases must show the empty layout.
        put(2, "old.mp4", 1_000_000L).delete(); // an empty folder; the others are missing
        for (int tab = 1; tab <= 3; tab++) {
            open(tab);
            assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());
            assertEquals(View.VISIBLE, activity.binding.emptyLayout.getVisibility());
            assertEquals(texts[tab - 1], activity.binding.emptyText.getText().toString());
            assertEquals(images[tab - 1], image(activity.binding.emptyLayout, R.id.empty_image));
            // Select all is hidden when there is nothing to select.
            assertEquals(View.GONE, activity.binding.selectAllBtn.getVisibility());
            // Tab 1 uses the on-screen back button and the others use system back; both must start
            // MainActivity and finish.
            if (tab == 1) activity.binding.backButton.performClick(); else activity.onBackPressed();
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void rowOpensAndShares() throws Exception {
        File file = put(2, "clip one.mp4", 1_000_000L);
        open(2);
        row(0).findViewById(R.id.file_touch).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        // A content URI the viewer is let read, not a file URI that Android 7+ refuses.
        assertEquals("content", view.getData().getScheme());
        // The read grant is what lets the viewer open the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the app's own resolver shows the URI resolves to the listed file's
        // bytes.
        try (InputStream in = activity.getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
        // The start then fails, and the screen is expected to turn that failure into a toast
        // rather than crash.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app handles it
        row(0).findViewById(R.id.file_touch).performClick();
        assertEquals("No app found to open this file", ShadowToast.getTextOfLatestToast());
        // Checking is turned back off so the share chooser below can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        row(0).findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with a store link built from the package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI must use the app's own provider authority, which is the package name plus
        // ".provider".
        assertTrue(uri.toString().startsWith("content://" + activity.getPackageName() + ".provider/"));
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void selectSelectAllAndDelete() throws Exception {
        // Their times make the display order c, b, a.
        File a = put(3, "a.mp3", 1_000_000L), b = put(3, "b.mp3", 2_000_000L), c = put(3, "c.mp3", 3_000_000L);
        open(3);
        ImageView delete = activity.binding.selectionActionBtn;
        // Delete stays hidden until at least one row is checked.
        assertEquals(View.GONE, delete.getVisibility());
        row(0).findViewById(R.id.check_file).performClick();
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(R.mipmap.selected, image(row(0), R.id.check_file));
        assertEquals(R.mipmap.unselected, image(row(1), R.id.check_file));
        // Unchecking the only selected row hides delete again.
        row(0).findViewById(R.id.check_file).performClick();
        assertEquals(View.GONE, delete.getVisibility());

        // Select all toggles: the first click checks every row and the second clears them all.
        activity.binding.selectAllBtn.performClick();
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(R.mipmap.selected, image(row(1), R.id.check_file));
        assertEquals(R.mipmap.selected, image(row(2), R.id.check_file));
        activity.binding.selectAllBtn.performClick();
        assertEquals(View.GONE, delete.getVisibility());
        assertEquals(R.mipmap.unselected, image(row(2), R.id.check_file));

        // Rows 0 and 2 are c and a, which leaves b, the middle one.
        row(0).findViewById(R.id.check_file).performClick(); // c, the newest
        row(2).findViewById(R.id.check_file).performClick(); // a
        delete.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Delete", ((TextView) ask.findViewById(R.id.header_txt)).getText().toString());
        // Confirming deletes the checked files, shows a toast and reloads the list, so the loading
        // dialog appears again.
        ask.findViewById(R.id.yes_btn).performClick();
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        waitLoaded();
        assertFalse(a.exists() || c.exists());
        assertTrue(b.exists());
        assertEquals("b.mp3", names());
    }
}
