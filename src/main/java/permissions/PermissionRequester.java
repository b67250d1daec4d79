package permissions;

import android.app.Activity;

import rating.RateDialog;

/**
 * Builds the rate dialog: new PermissionRequester(2).build(activity).show(activity, false).
 */
public final class PermissionRequester {
    public final int mode;

    public PermissionRequester(int mode) {
        this.mode = mode;
    }

    public RateDialog build(Activity activity) {
        return new RateDialog(activity);
    }
}
