// Stand-in for Material's SideSheetBehavior and its StateSettlingTracker (only the members this app calls).
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public ViewDragHelper viewDragHelper;
    public int state;

    /**
     * Does nothing, and state is never set. Material stores the new state here and notifies the
     * sheet's callbacks.
     */
    public void setStateInternal(int state) {
    }

    // The settle runnable's holder; behavior stands for the outer SideSheetBehavior.this.
    public static class StateSettlingTracker {
        public boolean settling;
        public Object behavior;
        public int targetState;

        public void continueSettlingToState(int state) {
        }
    }
}
