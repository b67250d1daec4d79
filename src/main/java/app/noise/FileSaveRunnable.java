/*
 * Runs one of three jobs picked by action. Action 0 runs on a worker thread: it moves the
 * processed file at AppUtils.outputPath into the app's media folder, then posts an action 1
 * instance to the Handler it was given. Action 1 runs there: it dismisses the progress dialog,
 * reports the result, has the saved file scanned and opens MyFilesActivity. Any other action
 * points an emoji font loader at a supplied executor and starts loading. owner, extra and dialog
 * change type with the action, so each constructor call must match the case it feeds.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.MyFilesActivity;
import nordarix.audiovideonoisereduce.removenoice.PreviewActivity;
import nordarix.audiovideonoisereduce.removenoice.R;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.widget.Toast;

import androidx.emoji2.text.DefaultEmojiCompatConfig;

import app.util.AppUtils;

import callbacks.LoadCallback;
import emoji.FontConfig;
import emoji.FontLoader;
import emoji.LoadCallbackAdapter;
import app.util.PathUtils;
import startup.EmojiLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ThreadPoolExecutor;

public final class FileSaveRunnable implements Runnable {
    public final Object owner;
    public final Object dialog;
    public final Object extra;
    public final int action;

    /**
     * Used by case 0 to post completion. Here extra holds the output folder path, or null when the
     * move failed.
     */
    public FileSaveRunnable(PreviewActivity owner, Dialog dialog, String extra) {
        this.action = 1;
        this.owner = owner;
        this.dialog = dialog;
        this.extra = extra;
    }
    /**
     * The argument order puts extra before dialog. Action 0 expects a Handler in extra and a
     * Dialog in dialog; the default case expects an EmojiLoader owner, a LoadCallback and a
     * ThreadPoolExecutor.
     */
    public FileSaveRunnable(Object owner, Object extra, Object dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void run() {

        int action = this.action;
        Object dialogValue = this.dialog;
        Object ownerValue = this.owner;
        Object extraValue = this.extra;
        switch (action) {
            case 0:
                // Move the processed file into the app's media output folder
                PreviewActivity previewActivity = (PreviewActivity) ownerValue;
                Handler handler = (Handler) extraValue;
                Dialog dialog = (Dialog) dialogValue;
                // The base folder is the first external media directory plus folder_name; mkdir
                // creates only this last level, while mkdirs below also creates any missing
                // parents of the subfolder.
                String basePath = previewActivity.getExternalMediaDirs()[0] + "/" + previewActivity.getResources().getString(R.string.folder_name);
                File file = new File(basePath);
                if (!file.exists()) {
                    file.mkdir();
                }
                StringBuilder builder = new StringBuilder();
                builder.append(basePath);
                builder.append(AppUtils.isVideo ? "/AI Background Noise Reducer Video" : "/AI Background Noise Reducer Audio"); //$NON-NLS-1$
                String outputDir = builder.toString();


                // outputPath is split into folder and name, for example "/x/y/out.mp4" gives
                // sourceDir "/x/y/" and name "out.mp4".
                String sourceDir = new File(AppUtils.outputPath).getParentFile() + "/";
                String name = new File(AppUtils.outputPath).getName();

                String targetDir = PathUtils.concat(outputDir, "/");


                try {
                    File targetFolder = new File(targetDir);
                    if (!targetFolder.exists()) {
                        targetFolder.mkdirs();
                    }
                    // This is a copy followed by a delete, so a move in effect. Any exception
                    // skips the delete, leaving the source in place, and posts the completion
                    // without a folder, which reports the failure. Both streams are closed either
                    // way.
                    try (InputStream fileInputStream = new FileInputStream(sourceDir + name);
                            OutputStream fileOutputStream = new FileOutputStream(targetDir + name)) {
                        // Copies in 1024-byte chunks; read returns -1 at the end, and only the
                        // bytes read are written, so a 2,348-byte file goes out as 1024, 1024 and
                        // 300.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = fileInputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    }
                    // The source is deleted only once the copy finished without an exception; the
                    // result of delete is not checked.
                    new File(sourceDir + name).delete();
                } catch (Exception e) {
                    outputDir = null;
                }
                // Posted rather than run here because the completion step touches views and the
                // dialog.
                handler.post(new FileSaveRunnable(previewActivity, dialog, outputDir));
                return;


            case 1:
                PreviewActivity savedActivity = (PreviewActivity) ownerValue;
                Dialog progressDialog = (Dialog) dialogValue;

                progressDialog.dismiss();
                if (extraValue == null) {
                    Toast.makeText(savedActivity, "Something Went Wrong, Try again", 0).show();
                    return;
                }

                // The scan path uses the file name from AppUtils.outputPath so the moved file shows
                // up in media listings.
                String[] scanPaths = {extraValue + "/" + new File(AppUtils.outputPath).getName()};
                MediaScannerConnection.scanFile(savedActivity, scanPaths, null, new ScanListener(2));
                Toast.makeText(savedActivity, "File saved", 0).show();
                // 2 for video and 1 for audio, the same tab numbers ActionClickListener uses when
                // it reopens a tab.
                AppUtils.myFilesTab = AppUtils.isVideo ? 2 : 1;
                Intent intent = new Intent(savedActivity, MyFilesActivity.class);
                savedActivity.startActivity(intent);
                // finishAffinity also finishes the activities below this one in the task, so going
                // back from MyFilesActivity does not return to the preview.
                savedActivity.finishAffinity();
                return;
            default:


                EmojiLoader emojiLoader = (EmojiLoader) ownerValue;
                LoadCallback callback = (LoadCallback) extraValue;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) dialogValue;
                try {
                    FontConfig config = DefaultEmojiCompatConfig.create((Context) emojiLoader.context);
                    // A missing config is thrown so that it reaches the same catch as any other
                    // load error.
                    if (config != null) {
                        FontLoader loader = (FontLoader) config.loader;
                        // The executor is stored under the loader's lock before load is called.
                        synchronized (loader.lock) {
                            loader.executor = threadPoolExecutor;
                        }
                        config.loader.load(new LoadCallbackAdapter(callback, threadPoolExecutor));
                    } else
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    // On any failure the callback is told and the executor is shut down; on
                    // success the executor is left running and handed to LoadCallbackAdapter with
                    // the callback.
                    callback.onFailed(th);
                    threadPoolExecutor.shutdown();
                }
                return;
        }
    }
}
