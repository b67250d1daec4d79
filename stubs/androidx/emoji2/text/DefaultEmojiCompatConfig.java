// Stand-in for AndroidX EmojiCompat's DefaultEmojiCompatConfig: no font provider is available here.
package androidx.emoji2.text;

import android.content.Context;

import emoji.FontConfig;

public class DefaultEmojiCompatConfig {
    public static FontConfig create(Context context) {
        return null;
    }
}
