// Stand-in for Material's TextInputLayout (only the members this app calls).
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    /**
     * Stays null in this stub. Material builds the end layout in its constructor.
     */
    public EndCompoundLayout endLayout;
    public View editText;

    public TextInputLayout(Context context) {
        super(context);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
