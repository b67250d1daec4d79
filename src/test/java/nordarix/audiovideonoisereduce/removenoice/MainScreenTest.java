package nordarix.audiovideonoisereduce.removenoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import app.noise.AppOpenManager;
import app.util.AppUtils;
import nordarix.audiovideonoisereduce.removenoice.Utils.DailyNotification;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/** Launch, the main screen's buttons and permissions, the picker, the menu (share, rate, privacy) and app-open ads. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String[] ALL = {"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS"};
    private MyApplication app;

    @Before
    public void setUp() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("MyPrefsFile1", 0).edit().putString("skipMessage", "NOT checked").commit();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private ShadowAlarmManager alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    private static String started(ShadowActivity screen) {
        return screen.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startAsksForInterstitialSetsDailyAlarmAndOpensMain() {
        assertNotNull(app.appOpenManager);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(splash.interstitialAd);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The next 09:30: today's, or tomorrow's once today's has passed.
        Calendar expected = Calendar.getInstance();
        expected.set(Calendar.HOUR_OF_DAY, 9);
        expected.set(Calendar.MINUTE, 30);
        expected.set(Calendar.SECOND, 0);
        expected.set(Calendar.MILLISECOND, 0);
        if (!expected.after(Calendar.getInstance())) {
            expected.add(Calendar.DATE, 1);
        }
        assertEquals(expected.getTimeInMillis(), alarm.getTriggerAtMs(), 999);
        assertTrue(shadowOf(alarm.operation).isBroadcastIntent());
        assertEquals(DailyNotification.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        idleFor(3000);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idleFor(500);
        assertEquals(MainActivity.class.getName(), started(shadowOf(splash)));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void dailyAlarmPostsNotificationThatOpensApp() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        idleFor(0);
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertTrue(shadowOf(posted.get(0).contentIntent).isActivityIntent());
        assertEquals(SplashActivity.class.getName(), shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void grantedButtonsLeadOn() {
        shadowOf(app).grantPermissions(ALL);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.audio_btn).performClick();
        Dialog audio = ShadowDialog.getLatestDialog();
        assertTrue(audio.isShowing());
        assertEquals(main.getString(R.string.pick_audio_message), ((TextView) audio.findViewById(R.id.info_text)).getText().toString());
        main.findViewById(R.id.video_btn).performClick();
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        assertEquals(main.getString(R.string.pick_video_message), ((TextView) video.findViewById(R.id.info_text)).getText().toString());
        main.findViewById(R.id.record_btn).performClick();
        assertEquals(AudioRecordingActivity.class.getName(), started(shadowOf(main)));
        AppUtils.myFilesTab = 3;
        main.findViewById(R.id.myfiles_btn).performClick();
        assertEquals(MyFilesActivity.class.getName(), started(shadowOf(main)));
        assertEquals(1, AppUtils.myFilesTab);
        assertTrue(main.isFinishing());
    }

    /** A new main screen whose button's request the user refuses; returns it with its dialog showing. */
    private static MainActivity refuse(int button) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return main;
    }

    @Test
    public void refusedPermissionShowsDialogWithSettingsAndCancel() {
        MainActivity main = refuse(R.id.record_btn);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(0);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        main = refuse(R.id.audio_btn);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleFor(0);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // An interrupted request comes back with empty arrays: nothing was granted.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.record_btn).performClick();
        shadowOf(main).getNextStartedActivity();
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void pickedFileOpensRemoveNoiseAndCheckedBoxSkipsMessage() throws Exception {
        shadowOf(app).grantPermissions(ALL);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity screen = shadowOf(main);
        main.findViewById(R.id.audio_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.skip_checkbox)).setChecked(true);
        dialog.findViewById(R.id.ok_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("checked", app.getSharedPreferences("MyPrefsFile1", 0).getString("skipMessage", null));
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("audio/*", pick.intent.getType());
        assertEquals(101, pick.requestCode);
        screen.getNextStartedActivity();

        screen.receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        assertNull(screen.getNextStartedActivity());
        assertFalse(main.isFinishing());

        File audio = File.createTempFile("picked", ".mp3");
        Files.write(audio.toPath(), new byte[]{1});
        AppUtils.isVideo = true;
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(audio)));
        assertEquals(audio.getPath(), AppUtils.inputPath);
        assertFalse(AppUtils.isVideo);
        assertEquals(RemoveNoiseActivity.class.getName(), started(screen));

        int shown = ShadowDialog.getShownDialogs().size();
        main.findViewById(R.id.video_btn).performClick();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        pick = screen.getNextStartedActivityForResult();
        assertEquals("video/*", pick.intent.getType());
        assertEquals(102, pick.requestCode);
        screen.getNextStartedActivity();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "clip.mp4");
        Uri row = main.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        String video;
        try (Cursor cursor = main.getContentResolver().query(row, new String[]{"_data"}, null, null, null)) {
            cursor.moveToFirst();
            video = cursor.getString(0);
        }
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(row));
        assertEquals(video, AppUtils.inputPath);
        assertTrue(AppUtils.isVideo);
        assertEquals(RemoveNoiseActivity.class.getName(), started(screen));
    }

    private static View menuItem(MainActivity main, int id) {
        main.findViewById(R.id.menu_btn).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View item = popup.getContentView().findViewById(id);
        item.performClick();
        assertFalse(popup.isShowing());
        return item;
    }

    private static Dialog rate(MainActivity main, float stars) {
        menuItem(main, R.id.rate_app);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(stars);
        dialog.findViewById(R.id.submit_btn).performClick();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void menuSharesRatesAndShowsPrivacy() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity screen = shadowOf(main);
        menuItem(main, R.id.share_app);
        Intent chooser = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Remove noise from any audio or video or record audio without noise in it by AI using this amazing app "
                + main.getString(R.string.app_name) + ". Click on the link to download now http://play.google.com/store/apps/details?id="
                + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        rate(main, 4);
        Intent mail = screen.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + main.getString(R.string.account_email_id), mail.getDataString());

        Dialog thanks = rate(main, 5);
        assertEquals(View.VISIBLE, thanks.findViewById(R.id.success_layout).getVisibility());
        assertEquals(View.GONE, thanks.findViewById(R.id.rating_layout).getVisibility());
        Intent store = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());

        menuItem(main, R.id.privacy_policy);
        Intent open = screen.getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), open.getComponent().getClassName());
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, open).setup().get();
        assertEquals(main.getString(R.string.privacy_policy), ((TextView) privacy.findViewById(R.id.policy_text)).getText().toString());
        privacy.findViewById(R.id.back_btn).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void foregroundAsksForAppOpenAdAfterOneSkipEach() {
        AppOpenManager manager = app.appOpenManager;
        AppUtils.skipNextAppOpenAd = true;
        AppUtils.returningFromPicker = false;
        ActivityController<PrivacyActivity> screen = Robolectric.buildActivity(PrivacyActivity.class).setup();
        assertFalse(AppUtils.skipNextAppOpenAd);
        assertNull(manager.loadCallback);

        AppUtils.returningFromPicker = true;
        screen.pause().stop();
        idleFor(700);
        screen.restart().resume();
        assertFalse(AppUtils.returningFromPicker);
        assertNull(manager.loadCallback);

        screen.pause().stop();
        idleFor(700);
        screen.restart().resume();
        assertNotNull(manager.loadCallback);
        assertNull(AppOpenManager.appOpenAd);
    }
}
