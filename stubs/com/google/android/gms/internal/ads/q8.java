// Stand-in for the Google Mobile Ads SDK's volley-style request error.
package com.google.android.gms.internal.ads;

public class q8 extends Exception {
    public q8(String message) {
        super(message);
    }
}
