// Stand-in for Play services' ObjectWrapper around an Activity handed to a remote call.
package remote;

import android.app.Activity;

public class ActivityWrapper {
    public final Activity activity;

    public ActivityWrapper(Activity activity) {
        this.activity = activity;
    }
}
