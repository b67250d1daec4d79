// Stand-in for AndroidX EmojiCompat's EmojiEditTextHelper (only the members this app calls).
package text;

import android.widget.EditText;

import requester.PermissionRequester;

public class EditTextHelper {
    public final PermissionRequester delegate;

    public EditTextHelper(EditText editText) {
        this.delegate = new PermissionRequester(editText);
    }
}
