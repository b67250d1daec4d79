// Stand-in for AppCompat's SearchView.SearchAutoComplete (only the members this app calls).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;

public class SearchView$SearchAutoComplete extends AutoCompleteTextView {
    public boolean o;

    public SearchView$SearchAutoComplete(Context context) {
        super(context);
    }
}
