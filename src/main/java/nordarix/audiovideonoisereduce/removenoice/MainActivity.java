/*
 * The home screen asks for permissions through PermissionDispatcher before each action, and hands
 * the outcome to an ActivityTaskListener whose index picks the follow-up. Audio and video picks
 * can go through a message dialog that a saved preference lets the user skip. The picked file
 * comes back in onActivityResult, which resolves the Uri to a path, stores it with the media kind
 * in AppUtils and opens RemoveNoiseActivity. Permission results are forwarded to
 * PermissionDispatcher, and showPermissionDeniedDialog offers the app settings after a refusal.
 */
package nordarix.audiovideonoisereduce.removenoice;

import app.noise.ActivityTaskListener;
import app.noise.AppSettingsClickListener;
import app.noise.MainDialogClickListener;
import app.noise.MainPopupClickListener;
import app.noise.NoOpDialogClickListener;
import app.util.PermissionDispatcher;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import app.util.AppUtils;

import base.ActivityRef;

/**
 * Main screen: pick audio (index 0), pick video (3), record (1 or 2) and My Files (4), each
 * through PermissionDispatcher; the menu shares, rates and opens the privacy policy.
 */
public class MainActivity extends ActivityRef {
    /**
     * Each holds the checkbox of the most recent dialog its flow built; calling the flow again
     * replaces it.
     */
    public CheckBox audioSkipCheckBox;
    public CheckBox videoSkipCheckBox;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.audio_btn).setOnClickListener(v -> PermissionDispatcher.requestPermissions(this,
                readPermissions("android.permission.READ_MEDIA_AUDIO"), new ActivityTaskListener(this, 0)));
        findViewById(R.id.video_btn).setOnClickListener(v -> PermissionDispatcher.requestPermissions(this,
                readPermissions("android.permission.READ_MEDIA_VIDEO"), new ActivityTaskListener(this, 3)));
        findViewById(R.id.record_btn).setOnClickListener(v -> {
            // From API 33 notifications are requested along with the microphone, and indexes 1 and
            // 2 keep the two permission sets apart for the listener.
            if (Build.VERSION.SDK_INT >= 33) {
                PermissionDispatcher.requestPermissions(this, new String[]{"android.permission.RECORD_AUDIO",
                        "android.permission.POST_NOTIFICATIONS"}, new ActivityTaskListener(this, 1));
            } else {
                PermissionDispatcher.requestPermissions(this, new String[]{"android.permission.RECORD_AUDIO"},
                        new ActivityTaskListener(this, 2));
            }
        });
        // My Files asks for the same audio permission set as the audio button, but under index 4.
        findViewById(R.id.myfiles_btn).setOnClickListener(v -> PermissionDispatcher.requestPermissions(this,
                readPermissions("android.permission.READ_MEDIA_AUDIO"), new ActivityTaskListener(this, 4)));
        findViewById(R.id.menu_btn).setOnClickListener(this::showMenu);
    }

    /** Media read permission, plus notifications from API 33; storage before that. */
    private static String[] readPermissions(String mediaPermission) {
        // Example: on API 34 audio gives {READ_MEDIA_AUDIO, POST_NOTIFICATIONS}. On API 30 the
        // result is {READ_EXTERNAL_STORAGE}, and mediaPermission is ignored.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{mediaPermission, "android.permission.POST_NOTIFICATIONS"};
        }
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    }

    private void showMenu(View anchor) {
        View content = LayoutInflater.from(this).inflate(R.layout.popup_menu, null);
        // The last argument makes the popup focusable, so it receives key and back events while
        // open.
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        content.findViewById(R.id.share_app).setOnClickListener(new MainPopupClickListener(this, popup, 0));
        content.findViewById(R.id.rate_app).setOnClickListener(new MainPopupClickListener(this, popup, 1));
        content.findViewById(R.id.privacy_policy).setOnClickListener(new MainPopupClickListener(this, popup, 2));
        popup.showAsDropDown(anchor);
    }

    /** Picks audio, through the skip-message dialog unless the user chose to skip it. */
    public final void startPrimaryFlow() {
        Dialog dialog = skipMessageDialog(R.string.pick_audio_message);
        // The dialog is built even when it will be skipped, because the checkbox and the confirm
        // listener both come from it.
        audioSkipCheckBox = dialog.findViewById(R.id.skip_checkbox);
        confirmOrShow(dialog, audioSkipCheckBox, new MainDialogClickListener(this, dialog, 0));
    }

    /** Picks video, through the skip-message dialog unless the user chose to skip it. */
    public final void startSecondaryFlow() {
        Dialog dialog = skipMessageDialog(R.string.pick_video_message);
        videoSkipCheckBox = dialog.findViewById(R.id.skip_checkbox);
        confirmOrShow(dialog, videoSkipCheckBox, new MainDialogClickListener(this, dialog, 1));
    }

    private Dialog skipMessageDialog(int messageId) {
        Dialog dialog = new Dialog(this, R.style.WideDialog);
        // This must come before setContentView, since a window feature cannot be requested once
        // content is set.
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_skip_message);
        ((android.widget.TextView) dialog.findViewById(R.id.info_text)).setText(messageId);
        return dialog;
    }

    private void confirmOrShow(Dialog dialog, CheckBox skipBox, MainDialogClickListener confirm) {
        dialog.findViewById(R.id.ok_btn).setOnClickListener(confirm);
        // Both flows read the same skipMessage key, so one stored value governs the audio and
        // video dialogs alike. Any other value, including the "NOT checked" default for a missing
        // key, shows the dialog.
        if ("checked".equals(getSharedPreferences("MyPrefsFile1", 0).getString("skipMessage", "NOT checked"))) {
            skipBox.setChecked(true);
            // The confirm listener receives null instead of a view, and the dialog is never shown
            // on this path.
            confirm.onClick(null);
        } else {
            dialog.show();
        }
    }

    public final void showPermissionDeniedDialog(String permission) {
        new AlertDialog.Builder(this)
                .setTitle("Permission needed")
                .setMessage(permission.substring(permission.lastIndexOf('.') + 1) + " was refused. You can allow it in the app's settings.")
                .setPositiveButton("Settings", new AppSettingsClickListener(this))
                .setNegativeButton("Cancel", new NoOpDialogClickListener())
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is forwarded whatever its request code, so matching codes to callbacks is
        // left to PermissionDispatcher.
        PermissionDispatcher.handleRequestResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 101 and 102, with RESULT_OK and a non-null Uri, go on. Cancelled or
        // empty picks return silently.
        if ((requestCode != 101 && requestCode != 102) || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = pathOf(data.getData());
        // A Uri that resolves to no path also ends the flow without any message.
        if (path == null) {
            return;
        }
        // Both statics are set before RemoveNoiseActivity starts; code 102 marks the pick as a
        // video.
        AppUtils.inputPath = path;
        AppUtils.isVideo = requestCode == 102;
        startActivity(new Intent(this, RemoveNoiseActivity.class));
    }

    /** A file: Uri's path, or a content: Uri's MediaStore _data column. */
    private String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // A null cursor, an empty cursor or any RuntimeException from the query all end in null,
        // and try-with-resources closes the cursor on every path.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }
}
