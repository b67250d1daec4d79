/*
 * Does one of two jobs chosen by the constructor, and its fields mean different things in each
 * mode: input is either the name EditText or a Handler, and extra is either a second Dialog or a
 * directory path. Mode 0 saves a stopped recording into a folder under the first external media
 * directory and then moves to MyFilesActivity. Mode 1 fills MyFilesActivity.fileList from a
 * directory and posts UiUpdateRunnable to the handler whether or not the listing succeeded.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.AudioRecordingActivity;
import nordarix.audiovideonoisereduce.removenoice.MyFilesActivity;
import nordarix.audiovideonoisereduce.removenoice.R;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class SaveOrListTask implements Runnable {

    public final Object source;
    public final Dialog dialog;
    public final Object input;
    public final Object extra;

    public final int mode;

    /**
     * d is dismissed as soon as run starts, while dialog is dismissed only after a successful
     * save.
     */
    public SaveOrListTask(RecordButtonListener listener, Dialog d, EditText name, Dialog dialog) {
        mode = 0;
        this.source = listener;
        this.dialog = d;
        this.input = name;
        this.extra = dialog;
    }

    public SaveOrListTask(MyFilesActivity activity, String path, Handler handler, Dialog d) {
        mode = 1;
        this.source = activity;
        this.extra = path;
        this.input = handler;
        this.dialog = d;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                RecordButtonListener listener = (RecordButtonListener) this.source;
                this.dialog.dismiss();
                AudioRecordingActivity activity = listener.activity;
                // The check uses recordingPath rather than outputFile. When recordingPath is null
                // or missing, run returns after closing only the first dialog.
                if (activity.recordingPath != null && new File(activity.recordingPath).exists()) {
                    AudioRecordingActivity.copyFile(activity, activity.outputFile.getParentFile() + "/", activity.outputFile.getName(), activity.getExternalMediaDirs()[0] + "/" + activity.getResources().getString(R.string.folder_name) + "/AI Audio Recorder/", ((EditText) this.input).getText().toString() + ".mp3");
                    // Scanning the copied file lets the media store index it. The path rebuilt
                    // here must match the destination passed to copyFile.
                    MediaScannerConnection.scanFile(activity, new String[]{activity.getExternalMediaDirs()[0] + "/" + activity.getResources().getString(R.string.folder_name) + "/AI Audio Recorder/" + ((EditText) this.input).getText().toString() + ".mp3"}, null, new ScanListener(1));
                    Toast.makeText(activity, "Audio saved", 0).show();
                    ((Dialog) this.extra).dismiss();
                    ((TextView) activity.binding.timerText).setText("00:00:00");
                    AppUtils.myFilesTab = 3;
                    activity.startActivity(new Intent(activity, MyFilesActivity.class));
                    activity.finish();
                    return;
                }
                return;
            default:
                MyFilesActivity myFilesActivity = (MyFilesActivity) this.source;
                try {
                    ArrayList arrayList = new ArrayList();
                    try {
                        // listFiles returns null for a non-directory or an I/O error.
                        // requireNonNull turns that into an exception that is caught silently,
                        // which leaves the list empty.
                        File[] files = new File(((String) this.extra)).listFiles();
                        Objects.requireNonNull(files);
                        Collections.addAll(arrayList, files);
                        Collections.sort(arrayList, new ModifiedTimeComparator(1));
                    } catch (Exception e) {
                    }
                    if (!arrayList.isEmpty()) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            // Paths are appended, so entries already in fileList stay.
                            myFilesActivity.fileList.add(((File) arrayList.get(i)).getPath());
                        }
                    }
                    // Reverse the collected paths in place
                    int j = myFilesActivity.fileList.size() - 1;
                    // Each step moves the last element to index i2, so [a,b,c,d] becomes
                    // [d,a,b,c], then [d,c,a,b], then [d,c,b,a]. Lists with 0 or 1 entries are
                    // left unchanged, and entries that were already present are reversed too.
                    for (int i2 = 0; i2 < j; i2++) {
                        myFilesActivity.fileList.add(i2, (String) myFilesActivity.fileList.remove(j));
                    }
                    myFilesActivity.fileList = myFilesActivity.fileList;
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                ((Handler) this.input).post(new UiUpdateRunnable(myFilesActivity, 1, this.dialog));
                return;
        }
    }
}
