/*
 * Opens the app with a full-screen splash. It requests an interstitial ad, schedules a one-shot
 * wake-up broadcast to DailyNotification at 09:30, plays the splash GIF once, and posts a
 * PostedActionRunnable to run 3.5 seconds later.
 */
package nordarix.audiovideonoisereduce.removenoice;

import app.noise.FieldSetCallback;
import app.noise.PostedActionRunnable;

import nordarix.audiovideonoisereduce.removenoice.Utils.DailyNotification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import ads.AdRequestBuilder;
import ads.AdRequest;

import base.ActivityRef;

import java.io.IOException;
import java.util.Calendar;

import pl.droidsonroids.gif.GifImageView;
import pl.droidsonroids.gif.GifDrawable;

import interstitial.AdManager;

public class SplashActivity extends ActivityRef {
    public GifImageView splashAnimation;
    public AdManager interstitialAd;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        AdRequest adRequest = new AdRequest(new AdRequestBuilder());
        AdManager.loadInterstitial(this, getString(R.string.imp_full), adRequest, new FieldSetCallback(this, 3));
        // Only hour, minute and second are set, so the date stays today and the milliseconds carry
        // over from the current time.
        Calendar alarmStartTime = Calendar.getInstance();
        alarmStartTime.set(Calendar.HOUR_OF_DAY, 9);
        alarmStartTime.set(Calendar.MINUTE, 30);
        alarmStartTime.set(Calendar.SECOND, 0);
        PendingIntent pendingIntent;
        Intent intent2 = new Intent(this, DailyNotification.class);
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there. With request code 0 and FLAG_UPDATE_CURRENT, every launch gets the same
        // PendingIntent, so the new alarm replaces any earlier one instead of adding another.
        if (Build.VERSION.SDK_INT >= 31) {
             pendingIntent = PendingIntent.getBroadcast(this, 0, intent2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
             pendingIntent = PendingIntent.getBroadcast(this, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // A day is added only once today's 09:30 has passed, so launching at 08:00 schedules the
        // alarm 1.5 hours ahead and at 10:00 for tomorrow. set() fires once.
        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmStartTime.getTimeInMillis() + (alarmStartTime.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis() ? 1000 * 60 * 60 * 24 : 0), pendingIntent);

        try {
            splashAnimation = findViewById(R.id.s1anim);
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.splash_animation);
            // A loop count of 1 plays the animation through once instead of repeating it.
            gifDrawable.setLoopCount(1);
            splashAnimation.setImageDrawable(gifDrawable);
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        Handler handler = new Handler();
        // The Handler is created on the main thread, so the runnable runs there after 3500 ms,
        // whether or not the GIF loaded.
        handler.postDelayed(new PostedActionRunnable(0, this), 3500);

    }



}
