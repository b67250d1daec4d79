// Stand-in for the Google Mobile Ads SDK's bundled copy of Volley's VolleyError (a request error).
package com.google.android.gms.internal.ads;

public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }
}
