// Stand-in for the Google Mobile Ads SDK's remote wrapper of a native-ad-loaded listener.
package com.google.android.gms.internal.ads;

import u3.b_2;

public class dl {
    public final int kind;
    public final b_2 listener;

    public dl(int kind, b_2 listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
