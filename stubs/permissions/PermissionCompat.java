// Stand-in for AndroidX ContextCompat/ActivityCompat permission calls: hands on to the framework.
package permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

public class PermissionCompat {
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void requestPermission(Activity activity, String[] permissions, int requestCode) {
        // Skips the ActivityCompat check that rejects null or empty permission entries.
        activity.requestPermissions(permissions, requestCode);
    }
}
