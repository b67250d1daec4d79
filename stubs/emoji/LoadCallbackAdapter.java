// Stand-in for AndroidX EmojiCompat's loader callback adapter (only the members this app calls).
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

import callbacks.LoadCallback;

public class LoadCallbackAdapter {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallbackAdapter(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
