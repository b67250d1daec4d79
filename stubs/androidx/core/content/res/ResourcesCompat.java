// Stand-in for AndroidX Core's ResourcesCompat and its FontCallback, as AppCompat's text view helper uses it (only the members this app calls).
package androidx.core.content.res;

import android.graphics.Typeface;

public final class ResourcesCompat {
    public static class FontCallback {
        /**
         * Concrete and a no-op here; the AndroidX callback is abstract.
         */
        public void onFontRetrieved(Typeface typeface) {
        }
    }
}
