// Stand-in for the Google Mobile Ads SDK's remote initialization listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface RemoteInitListener {
    /** Reports that initialization completed, with the adapter statuses. */
    void onInitializationComplete(List statuses) throws RemoteException;
}
