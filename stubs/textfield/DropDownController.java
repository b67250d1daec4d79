// Stand-in for Material's clear-text end-icon delegate (only the members this app calls).
package textfield;

import android.widget.EditText;

public class DropDownController {
    public EditText editText;

    public void refresh() {
    }
}
