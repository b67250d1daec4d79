// Stand-in for the Google Mobile Ads SDK's native ad image (its drawable).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class zp {
    public final Drawable b;

    public zp(Drawable drawable) {
        this.b = drawable;
    }
}
