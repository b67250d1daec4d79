// Stand-in for the Google Mobile Ads SDK's remote ad loader builder (IAdLoaderBuilder): keeps what it is given.
package adsinternal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.OnNativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsData;

public class AdLoaderDelegate {
    public OnNativeAdLoadedListenerWrapper nativeAdListener;
    public NativeAdOptionsData nativeAdOptions;
    public AdListenerWrapper adListener;

    public void addNativeAdListener(OnNativeAdLoadedListenerWrapper listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsData options) throws RemoteException {
        this.nativeAdOptions = options;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener;
    }
}
