/*
 * Launches the app the way the home screen does, by resolving the package's
 * ACTION_MAIN/CATEGORY_LAUNCHER activity instead of naming a class, and drives it under
 * Robolectric. The first activity goes through full setup (create, start, resume) and must be
 * SplashActivity. The main looper's clock is then advanced so the splash's delayed work runs. The
 * intent the splash started is used to build the next activity, which must be MainActivity.
 */
package nordarix.audiovideonoisereduce.removenoice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * The README's start command: starts the manifest's launcher activity and prints each screen it
 * reaches (the splash, then the main screen 3.5 s later).
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @Test
    public void launcherShowsSplashThenMain() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // Only the first match is used; a manifest with no launcher makes get(0) throw here.
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher).setup().get();
        System.out.println("Screen: " + splash.getClass().getSimpleName());
        assertEquals(SplashActivity.class, splash.getClass());

        // Robolectric's main looper runs nothing by itself, so 3500 ms of simulated time are idled
        // to fire messages posted with delays up to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        // Null if nothing was started, which shows up as a NullPointerException on the next line.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The started intent is passed along so the new activity gets its extras.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Screen: " + main.getClass().getSimpleName());
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(true, splash.isFinishing());
    }
}
