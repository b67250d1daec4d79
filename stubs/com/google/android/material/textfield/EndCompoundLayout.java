// Stand-in for Material's EndCompoundLayout (only the members this app calls).
package com.google.android.material.textfield;

import android.view.View;

public class EndCompoundLayout {
    /**
     * Stays null in this stub. Material creates the end icon view itself.
     */
    public View endIconView;
}
