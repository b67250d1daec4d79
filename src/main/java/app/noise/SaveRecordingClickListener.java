/*
 * Handles the save button of the recording name dialog. It rejects an empty name, or a name whose
 * .mp3 already exists in the recorder folder, then hides the keyboard and closes the dialog. With
 * the noise box checked, it shows a bottom progress dialog and hands the work to a
 * NoiseRemovalRunnable on a one-off background thread. Otherwise it copies the recorded file
 * straight into the folder under the new name, has the media scanner index it, opens
 * MyFilesActivity and finishes the recording screen.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.AudioRecordingActivity;
import nordarix.audiovideonoisereduce.removenoice.MyFilesActivity;
import nordarix.audiovideonoisereduce.removenoice.R;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.util.AppUtils;

import app.util.PathUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SaveRecordingClickListener implements View.OnClickListener {
    public final RecordButtonListener owner;
    public final EditText nameInput;
    public final Dialog dialog;
    public final CheckBox noiseCheckBox;

    public SaveRecordingClickListener(RecordButtonListener owner, EditText editText, Dialog dialog, CheckBox checkBox) {
        this.owner = owner;
        this.nameInput = editText;
        this.dialog = dialog;
        this.noiseCheckBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        AudioRecordingActivity activity = owner.activity;
        // Only a name of zero length sets the error, so a name made only of spaces passes this
        // check.
        if (nameInput.getText().toString().length() != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(activity.getExternalMediaDirs()[0]);
            sb.append("/");
            sb.append(activity.getResources().getString(R.string.folder_name));
            String folderPath = sb.toString();
            File file = new File(folderPath);
            // mkdir creates only this last folder, and its result is not checked.
            if (!file.exists()) {
                file.mkdir();
            }
            String recorderPath = PathUtils.join(folderPath, "/AI Audio Recorder");
            ArrayList existingFiles = new ArrayList();
            try {
                // listFiles returns null when the recorder folder is missing, so requireNonNull
                // throws. The catch below then prints the error and the list stays empty, which
                // lets any name through the duplicate check.
                File[] listFiles = new File(recorderPath).listFiles();
                Objects.requireNonNull(listFiles);
                Collections.addAll(existingFiles, listFiles);
                Collections.sort(existingFiles, new ModifiedTimeComparator(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (existingFiles.size() > 0) {
                for (int i = 0; i < existingFiles.size(); i++) {
                    // Only a file with the very name the save would write blocks it, e.g. "rec"
                    // when "rec.mp3" exists.
                    if (((File) existingFiles.get(i)).getName().equals(nameInput.getText().toString() + ".mp3")) {
                        nameInput.setError("File already available");
                        return;
                    }
                }
            }
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
            dialog.dismiss();
            if (noiseCheckBox.isChecked()) {
                // Window feature 1 removes the title, gravity 80 pins the dialog to the bottom,
                // and a ColorDrawable of 0 gives a transparent background. dimAmount 0.98 darkens
                // almost all of the screen behind the dialog.
                Dialog progressDialog = new Dialog(activity, R.style.WideDialog);
                progressDialog.requestWindowFeature(1);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                progressDialog.getWindow().setGravity(80);
                progressDialog.setContentView(R.layout.dialog_progress);
                TextView textView = (TextView) progressDialog.findViewById(R.id.loading_text);
                textView.setText("Removing noise from audio.\nPlease wait...");
                WindowManager.LayoutParams attributes = progressDialog.getWindow().getAttributes();
                attributes.dimAmount = 0.98f;
                progressDialog.getWindow().setAttributes(attributes);
                progressDialog.show();
                ExecutorService executor = Executors.newSingleThreadExecutor();
                // The task receives a main-looper Handler, together with the progress dialog, its
                // text view, the name field and the name dialog.
                executor.execute(new NoiseRemovalRunnable(owner, textView, new Handler(Looper.getMainLooper()), progressDialog, nameInput, dialog));
                // The queued task still runs; the thread ends after it.
                executor.shutdown();
            } else {
                // The source is the folder and name of the recorded outputFile. The destination is
                // the same recorder folder used by the duplicate check, with the name plus .mp3,
                // and the media scan uses that same path.
                String sourceDir = activity.outputFile.getParentFile() + "/";
                AudioRecordingActivity.copyFile(activity, sourceDir, activity.outputFile.getName(), activity.getExternalMediaDirs()[0] + "/" + activity.getResources().getString(R.string.folder_name) + "/AI Audio Recorder/", nameInput.getText().toString() + ".mp3");
                MediaScannerConnection.scanFile(activity, new String[]{activity.getExternalMediaDirs()[0] + "/" + activity.getResources().getString(R.string.folder_name) + "/AI Audio Recorder/" + nameInput.getText().toString() + ".mp3"}, null, new ScanListener(0));
                Toast.makeText(activity, "Audio saved", 0).show();
                dialog.dismiss();
                ((TextView) activity.binding.timerText).setText("00:00:00");
                // myFilesTab is set before MyFilesActivity starts, and the recording activity is
                // then finished so Back does not return to it.
                AppUtils.myFilesTab = 3;
                activity.startActivity(new Intent(activity, MyFilesActivity.class));
                activity.finish();
            }
        } else {
            nameInput.setError("Enter name");
        }
    }


}
