// Stand-in for the Google Mobile Ads SDK's remote ad loader builder (IAdLoaderBuilder): keeps what it is given.
package adsinternal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.dl;
import com.google.android.gms.internal.ads.kj;

public class AdLoaderDelegate {
    public dl nativeAdListener;
    public kj nativeAdOptions;
    public AdListenerWrapper adListener;

    public void addNativeAdListener(dl listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void setNativeAdOptions(kj options) throws RemoteException {
        this.nativeAdOptions = options;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener;
    }
}
