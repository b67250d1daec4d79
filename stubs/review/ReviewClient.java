// Stand-in for Play Core's ReviewManager: its main-thread handler (no review service is reached here).
package review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ReviewClient {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewClient(Context context) {
        this.context = context;
    }
}
