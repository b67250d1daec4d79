// Stand-in for AndroidX's AppCompatActivity: a plain Activity whose back key goes through a back dispatcher.
package base;

import android.app.Activity;

import backpress.BackDispatcher;

public class ActivityRef extends Activity {
    private final BackDispatcher backDispatcher = new BackDispatcher(this::finish);

    public BackDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }
}
