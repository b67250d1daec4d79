// Stand-in for an ads-SDK value holder (only its constructors are used here).
package com.google.android.gms.internal.ads;

public class ValueHolder {
    public final int value;

    public ValueHolder() {
        this(0);
    }

    public ValueHolder(int value) {
        this.value = value;
    }
}
