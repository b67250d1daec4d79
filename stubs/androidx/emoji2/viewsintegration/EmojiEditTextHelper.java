// Stand-in for AndroidX EmojiCompat's EmojiEditTextHelper and its helper (only the members this app calls).
package androidx.emoji2.viewsintegration;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class EmojiEditTextHelper {
    public final HelperInternal19 mHelper;

    public EmojiEditTextHelper(EditText editText) {
        this.mHelper = new HelperInternal19(editText);
    }

    public static class HelperInternal19 {
        public final EditText editText;
        public boolean enabled = true;

        public HelperInternal19(EditText editText) {
            this.editText = editText;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Returned unwrapped, where EmojiCompat wraps it in an EmojiInputConnection.
         */
        public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
            return inputConnection;
        }

        /**
         * Likewise not wrapped in an EmojiKeyListener.
         */
        public KeyListener getKeyListener(KeyListener keyListener) {
            return keyListener;
        }
    }
}
