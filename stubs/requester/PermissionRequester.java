// Stand-in for AndroidX EmojiCompat's EmojiEditTextHelper delegate (only the members this app calls).
package requester;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class PermissionRequester {
    public final EditText editText;
    public boolean enabled = true;

    public PermissionRequester(EditText editText) {
        this.editText = editText;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener;
    }
}
