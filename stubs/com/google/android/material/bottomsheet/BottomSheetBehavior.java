// Stand-in for Material's BottomSheetBehavior and its StateSettlingTracker (only the members this app calls).
package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

public class BottomSheetBehavior {
    public ViewDragHelper viewDragHelper;
    public int state;

    /**
     * Does nothing, and state is never set. Material stores the new state here and notifies the
     * sheet's callbacks.
     */
    public void setStateInternal(int state) {
    }

    // The settle runnable's holder; behavior stands for the outer BottomSheetBehavior.this.
    public static class StateSettlingTracker {
        public boolean posted;
        public Object behavior;
        public int targetState;

        public void continueSettlingToState(int state) {
        }
    }
}
