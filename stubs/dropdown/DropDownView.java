// Stand-in for Material's dropdown menu end-icon holder (only the members this app calls).
package dropdown;

import android.widget.AutoCompleteTextView;

public class DropDownView {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    public void updateState(boolean showing) {
    }
}
