// Stand-in for the Google Mobile Ads SDK's volley-style error listener.
package com.google.android.gms.internal.ads;

public interface o8 {
    void b(q8 error);
}
