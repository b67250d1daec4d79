// Stand-in for an ads-SDK value holder (only its constructors are used here).
package com.google.android.gms.internal.ads;

public class vu {
    public final int value;

    public vu() {
        this(0);
    }

    public vu(int value) {
        this.value = value;
    }
}
