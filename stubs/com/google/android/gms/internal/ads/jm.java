// Stand-in for the Google Mobile Ads SDK's remote initialization listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface jm {
    /** Reports that initialization completed, with the adapter statuses. */
    void M1(List statuses) throws RemoteException;
}
