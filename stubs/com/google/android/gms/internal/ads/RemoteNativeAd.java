// Stand-in for the Google Mobile Ads SDK's remote native ad interface (its asset getters).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface RemoteNativeAd {
    /** Headline. */
    String getHeadline() throws RemoteException;

    /** Media content source, or null. */
    Object getMediaContent() throws RemoteException;

    /** Body text. */
    String getBody() throws RemoteException;

    /** Call-to-action text. */
    String getCallToAction() throws RemoteException;

    /** Price. */
    String getPrice() throws RemoteException;

    /** Store. */
    String getStore() throws RemoteException;

    /** Star rating, -1.0 when there is none. */
    double getStarRating() throws RemoteException;

    /** Advertiser. */
    String getAdvertiser() throws RemoteException;

    /** Destroys the ad. */
    void destroy() throws RemoteException;
}
