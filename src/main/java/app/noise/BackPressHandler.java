/*
 * Intercepts the back action on a screen and asks for confirmation in a dialog instead of leaving
 * at once. enabled goes to BackCallback. mode picks the message and becomes the action of the
 * ActionClickListener on the yes button, and there only actions 0 and 2 accept a BackPressHandler
 * as owner.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.R;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import backpress.BackCallback;

public final class BackPressHandler extends BackCallback {
    public final int mode;
    /**
     * Cast to Activity for the dialog here, and to AudioRecordingActivity or PreviewActivity by
     * ActionClickListener, depending on mode.
     */
    public final Object activity;

    public BackPressHandler(Object activity, boolean enabled, int mode) {
        super(enabled);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Asks before leaving: mode 0 stops and deletes the recording, mode 2 leaves the preview
     * without saving. The yes button runs ActionClickListener with the same mode.
     */
    @Override
    public final void handleOnBackPressed() {
        Dialog dialog = new Dialog((Activity) activity, R.style.WideDialog);
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setGravity(80);
        dialog.setContentView(R.layout.dialog_confirmation);
        ((TextView) dialog.findViewById(R.id.header_txt)).setText("Exit");
        ((TextView) dialog.findViewById(R.id.info_text)).setText(mode == 0 ? "Do you want to stop recording\nand exit?" : "Do you want to exit\nwithout saving?");
        ((ImageView) dialog.findViewById(R.id.no_btn)).setOnClickListener(new DialogDismissListener(dialog, 0));
        ((ImageView) dialog.findViewById(R.id.yes_btn)).setOnClickListener(new ActionClickListener(this, mode, dialog));
        ((ImageView) dialog.findViewById(R.id.close_btn)).setOnClickListener(new DialogDismissListener(dialog, 1));
        // The no and close buttons only dismiss, leaving the screen open; only yes stops or
        // leaves.
        dialog.show();
    }
}
