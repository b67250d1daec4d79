// Stand-in for AndroidX EmojiCompat's startup loader (only the members this app calls).
package startup;

import android.content.Context;

public class EmojiLoader {
    public Context context;

    public EmojiLoader(Context context) {
        this.context = context;
    }
}
