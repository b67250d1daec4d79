// Stand-in for AndroidX EmojiCompat's DefaultEmojiCompatConfig: no font provider is available here.
package com.google.android.gms.internal.ads;

import android.content.Context;

import emoji.FontConfig;

public class qd {
    public static FontConfig a(Context context) {
        return null;
    }
}
