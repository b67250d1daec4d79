// Stand-in for Material's CarouselLayoutManager (only the members this app calls).
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    /**
     * Empty here. Material recomputes its keyline state and asks for a new layout.
     */
    public void refreshKeylineState() {
    }
}
