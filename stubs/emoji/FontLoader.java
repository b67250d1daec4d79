// Stand-in for AndroidX EmojiCompat's font request metadata loader (only the members this app calls).
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

public class FontLoader {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;

    /**
     * Does nothing, so the callback is never called. EmojiCompat would fetch the font and report
     * back.
     */
    public void load(LoadCallbackAdapter callback) {
    }
}
