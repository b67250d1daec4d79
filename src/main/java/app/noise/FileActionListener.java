/*
 * Handles taps on one row of the saved-files list, choosing by action: 0 opens the file in a
 * viewer app, 1 shares it through a chooser, and any other value toggles the row's selection. The
 * file path comes from the adapter's files list at the stored position, and the audio or video
 * MIME type from the global AppUtils.myFilesTab, where tabs 1 and 3 mean audio. Open and share
 * both expose the file under the authority made of the package name plus .provider; share builds
 * its content URI by hand from the provider's configured roots.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.MyFilesActivity;
import nordarix.audiovideonoisereduce.removenoice.R;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.util.AppUtils;

import fileroots.PathStrategy;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class FileActionListener implements View.OnClickListener {
    public final int action;
    public final MyFilesAdapter owner;
    /**
     * Captured when the row is bound; used as the index into adapter.files and as the selection
     * key.
     */
    public final int position;

    public FileActionListener(MyFilesAdapter adapter, int position, int action) {
        this.action = action;
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int visibility;
        int action = this.action;
        int position = this.position;
        MyFilesAdapter adapter = this.owner;
        switch (action) {
            case 0:
                Context context = adapter.activity;
                // A content URI from the app's provider, as share uses; a file URI would be
                // refused by Android 7 and later.
                Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File((String) adapter.files.get(position)));
                Intent intent = new Intent("android.intent.action.VIEW");
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, and 1 is
                // Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the viewer read the URI.
                intent.setFlags(67108864 | 1);
                intent.setDataAndType(fileUri, AppUtils.myFilesTab != 1 && AppUtils.myFilesTab != 3 ? "video/*" : "audio/*");
                // Without an installed handler startActivity throws ActivityNotFoundException; the
                // toast reports that instead of letting the tap crash.
                try {
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType(AppUtils.myFilesTab != 1 && AppUtils.myFilesTab != 3 ? "video/*" : "audio/*");
                Context context2 = adapter.activity;
                StringBuilder sb = new StringBuilder("I created this file using this amazing application ");
                sb.append(context2.getString(R.string.app_name));
                sb.append(". Click on the link to download now http://play.google.com/store/apps/details?id=");
                sb.append(context2.getPackageName());
                String message = sb.toString();
                intent2.putExtra("android.intent.extra.TEXT", message);
                // Flag 1 grants the receiving app read access to the URI passed as the stream
                // extra.
                intent2.addFlags(1);
                String authority = context2.getPackageName() + ".provider";
                File file = new File((String) adapter.files.get(position));
                PathStrategy strategy = FileProvider.c(0, context2, authority);
                String canonicalPath;
                // The canonical path resolves symbolic links and .. segments, so the root match
                // below runs on the real location; if it cannot be resolved the share ends with
                // IllegalArgumentException.
                try {
                    canonicalPath = file.getCanonicalPath();
                } catch (IOException e) {
                    throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                }
                // pick the configured root with the longest path that contains the file
                Map.Entry rootEntry = null;
                for (Map.Entry entry : (Set<Map.Entry>) strategy.roots.entrySet()) {
                    String candidatePath = ((File) entry.getValue()).getPath();
                    // Example: with roots /data/files and /data/files/out both accepted for
                    // /data/files/out/a.mp3, the longer /data/files/out is kept.
                    if (PathStrategy.contains(canonicalPath, candidatePath)
                            && (rootEntry == null
                                    || candidatePath.length() > ((File) rootEntry.getValue()).getPath().length())) {
                        rootEntry = entry;
                    }
                }
                // A file under no configured root cannot be given a content URI, so the share
                // stops with an exception rather than sending anything.
                if (rootEntry == null) {
                    throw new IllegalArgumentException("Failed to find configured root that contains "
                            + canonicalPath);
                }
                String rootPath = ((File) rootEntry.getValue()).getPath();
                boolean endsWith = rootPath.endsWith("/");
                int length = rootPath.length();
                // Example: root /data/files has length 11, and the substring from index 12 of
                // /data/files/out/a.mp3 is out/a.mp3; a root ending in / skips no extra separator.
                String relativePath = canonicalPath.substring(!endsWith ? length + 1 : length);
                // The root's name and the relative path are percent-encoded, with / kept in the
                // path, so the URI path reads name/out/a.mp3 under the provider authority.
                String encodedPath = Uri.encode((String) rootEntry.getKey()) + "/" + Uri.encode(relativePath, "/");
                Uri contentUri = new Uri.Builder().scheme("content").authority(strategy.authority)
                        .encodedPath(encodedPath).build();
                intent2.putExtra("android.intent.extra.STREAM", contentUri);
                context2.startActivity(Intent.createChooser(intent2, "Share using"));
                return;
            default:
                // Toggles this position in the activity's selection, shows the selection action
                // button only while something is selected (0 visible, 8 gone), then notifies the
                // adapter's observers of a data change.
                MyFilesActivity activity = adapter.activity;
                // Boxing with Integer.valueOf matters if selectedPositions is a List, where
                // remove(int) would delete by index instead of by value.
                if (activity.selectedPositions.contains(Integer.valueOf(position))) {
                    activity.selectedPositions.remove(Integer.valueOf(position));
                } else {
                    activity.selectedPositions.add(Integer.valueOf(position));
                }
                if (activity.selectedPositions.isEmpty()) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
                ((ImageView) activity.binding.selectionActionBtn).setVisibility(visibility);
                adapter.observable.notifyChanged();
                return;
        }
    }
}
