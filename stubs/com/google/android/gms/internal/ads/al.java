// Stand-in for the Google Mobile Ads SDK's remote native ad interface (its asset getters).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface al {
    /** Headline. */
    String u() throws RemoteException;

    /** Media content source, or null. */
    Object h() throws RemoteException;

    /** Body text. */
    String n() throws RemoteException;

    /** Call-to-action text. */
    String t() throws RemoteException;

    /** Price. */
    String J() throws RemoteException;

    /** Store. */
    String y() throws RemoteException;

    /** Star rating, -1.0 when there is none. */
    double e() throws RemoteException;

    /** Advertiser. */
    String l() throws RemoteException;

    /** Destroys the ad. */
    void x() throws RemoteException;
}
