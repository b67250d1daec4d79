// Stand-in for the Google Mobile Ads SDK's bundled copy of Volley's Response.ErrorListener.
package com.google.android.gms.internal.ads;

public interface VolleyErrorListener {
    void onErrorResponse(VolleyError error);
}
