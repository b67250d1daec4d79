// Stand-in for the Google Mobile Ads SDK's remote listener that is told an ad load failed.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface RemoteLoadFailureListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
