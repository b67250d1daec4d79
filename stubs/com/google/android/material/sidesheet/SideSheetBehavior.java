// Stand-in for Material's SideSheetBehavior (only the members this app calls).
package com.google.android.material.sidesheet;

import drag.SideSheetDragHelper;

public class SideSheetBehavior {
    public SideSheetDragHelper i;
    public int h;

    public void s(int state) {
    }
}
