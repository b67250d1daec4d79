// Stand-in for Material's MaterialCalendar date picker fragment (only the members this app calls).
package com.google.android.material.datepicker;

public class MaterialCalendar {
    /**
     * Empty here. Material switches between the day and year selectors.
     */
    public void toggleVisibleSelector() {
    }
}
