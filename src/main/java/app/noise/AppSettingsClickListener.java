/*
 * Dialog button handler that opens the system application-details settings screen for this app's
 * own package, using the activity captured at construction.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.MainActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public AppSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.activity;
        // The "package" scheme URI carries this app's package name, which tells the details screen
        // which application to show.
        Uri uriFromParts = Uri.fromParts("package", mainActivity.getApplicationContext().getPackageName(), null);
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(uriFromParts);
        intent.addFlags(268435456);
        mainActivity.startActivity(intent);
    }
}
