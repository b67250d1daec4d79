/*
 * Handles the buttons of a confirmation dialog shown before picking a media file, with the index
 * choosing audio (0) or video (anything else). Either branch dismisses the dialog and saves the
 * skip checkbox state under the shared "skipMessage" key. It then sets
 * AppUtils.returningFromPicker and starts a picker, with request code 101 for audio or 102 for
 * video, which the activity gets back in its result callback.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.MainActivity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import app.util.AppUtils;

public final class MainDialogClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;
    public final Dialog dialog;
    public MainDialogClickListener(MainActivity activity, Dialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        // Any index other than 0 takes the video branch, so only 0 selects audio.
        switch (this.index) {
            case 0:
                MainActivity mainActivity = this.activity;
                Dialog dialog = this.dialog;
                dialog.dismiss();
                // The checkbox is saved as the string "checked" or "NOT checked", not as a
                // boolean, and audio and video write the same key, so the last dialog confirmed
                // decides the stored value.
                String skipValue = mainActivity.audioSkipCheckBox.isChecked() ? "checked" : "NOT checked";
                SharedPreferences.Editor editor = mainActivity.getSharedPreferences("MyPrefsFile1", 0).edit();
                editor.putString("skipMessage", skipValue);
                // commit writes synchronously, so the preference is on disk before the picker
                // activity takes over.
                editor.commit();
                // Samsung devices skip the PICK attempt and go straight to GET_CONTENT; the match
                // is case-sensitive on the lowercase substring.
                if (Build.MANUFACTURER.contains("samsung")) {
                    AppUtils.returningFromPicker = true;
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    mainActivity.startActivityForResult(intent, 101);
                    return;
                }
                // The flag is set before every launch path, so it is already true whichever intent
                // ends up being started.
                AppUtils.returningFromPicker = true;
                Intent intent2 = new Intent();
                intent2.setType("audio/*");
                intent2.setAction("android.intent.action.PICK");
                try {
                    mainActivity.startActivityForResult(intent2, 101);
                    return;
                } catch (Exception unused) {
                    AppUtils.returningFromPicker = true;
                    Intent intent3 = new Intent();
                    intent3.setType("audio/*");
                    intent3.setAction("android.intent.action.GET_CONTENT");
                    mainActivity.startActivityForResult(intent3, 101);
                    return;
                }
            default:
                MainActivity mainActivity2 = this.activity;
                Dialog dialog2 = this.dialog;
                dialog2.dismiss();
                String skipValue2 = mainActivity2.videoSkipCheckBox.isChecked() ? "checked" : "NOT checked";
                SharedPreferences.Editor editor2 = mainActivity2.getSharedPreferences("MyPrefsFile1", 0).edit();
                editor2.putString("skipMessage", skipValue2);
                editor2.commit();
                // The flag set here also covers the GET_CONTENT fallback below, which does not set
                // it again.
                AppUtils.returningFromPicker = true;
                Intent intent5 = new Intent();
                intent5.setType("video/*");
                intent5.setAction("android.intent.action.PICK");
                try {
                    mainActivity2.startActivityForResult(intent5, 102);
                    return;
                } catch (Exception unused2) {
                    Intent intent6 = new Intent();
                    intent6.setType("video/*");
                    intent6.setAction("android.intent.action.GET_CONTENT");
                    mainActivity2.startActivityForResult(intent6, 102);
                    return;
                }
        }
    }
}
