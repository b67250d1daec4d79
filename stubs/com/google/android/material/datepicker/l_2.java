// Stand-in for a Material date picker fragment (only the members this app calls).
package com.google.android.material.datepicker;

public class l_2 {
    public void N() {
    }
}
