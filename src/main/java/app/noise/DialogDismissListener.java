/*
 * Dismisses the dialog it was built with when clicked. Every index, 0 to 3 or any other, takes the
 * same dismiss-and-return path, so the index changes nothing; BackPressHandler passes 0 and 1 for
 * its no and close buttons.
 */
package app.noise;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int index;

    public DialogDismissListener(Dialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        Dialog dialog = this.dialog;
        switch (index) {

            case 0:
                dialog.dismiss();
                return;

            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;

            default:
                dialog.dismiss();
                return;
        }
    }
}
