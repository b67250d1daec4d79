/*
 * Handles the items of the main screen's popup menu, with the index picking the action: 0 shares
 * an invitation text, 1 builds and shows a PermissionRequester created with argument 2, and any
 * other value opens PrivacyActivity. Every branch dismisses the popup, but sharing does so only
 * after starting the chooser, and the others before starting their action.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.MainActivity;
import nordarix.audiovideonoisereduce.removenoice.PrivacyActivity;
import nordarix.audiovideonoisereduce.removenoice.R;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import permissions.PermissionRequester;

public final class MainPopupClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;
    public final PopupWindow popup;
    public MainPopupClickListener(MainActivity activity, PopupWindow popup, int index) {
        this.index = index;
        this.activity = activity;
        this.popup = popup;
    }
    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MainActivity mainActivity = this.activity;
                PopupWindow popupWindow = this.popup;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The shared text is built at click time from the app_name string and a store link
                // ending in this app's package name, so it follows the installed package.
                intent.putExtra("android.intent.extra.TEXT", "Remove noise from any audio or video or record audio without noise in it by AI using this amazing app " + mainActivity.getString(R.string.app_name) + ". Click on the link to download now http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName());
                // Wrapping in a chooser makes the system always ask which app should receive the
                // text.
                mainActivity.startActivity(Intent.createChooser(intent, "Share using"));
                popupWindow.dismiss();
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                PopupWindow popupWindow2 = this.popup;
                popupWindow2.dismiss();
                // The requester is shown with false as its second argument; what that flag
                // controls is set by PermissionRequester itself.
                new PermissionRequester(2).build(mainActivity2).show(mainActivity2, false);
                return;
            default:
                MainActivity mainActivity3 = this.activity;
                PopupWindow popupWindow3 = this.popup;
                popupWindow3.dismiss();
                mainActivity3.startActivity(new Intent(mainActivity3, PrivacyActivity.class));
                return;
        }
    }
}
