// Stand-in for Material's password-toggle end-icon delegate (only the members this app calls).
package textfield;

import android.widget.EditText;

public class PasswordToggle {
    public EditText textView;

    public void refresh() {
    }
}
