// Stand-in for Material's BottomSheetBehavior (only the members this app calls).
package com.google.android.material.bottomsheet;

import drag.SideSheetDragHelper;

public class BottomSheetBehavior {
    public SideSheetDragHelper M;
    public int L;

    public void E(int state) {
    }
}
