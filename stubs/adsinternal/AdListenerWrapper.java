// Stand-in for the Google Mobile Ads SDK's remote AdListener wrapper: passes load failures on to the app's listener.
package adsinternal;

import adclient.AdFailureListener;
import adcore.LoadError;
import callbacks.AdListenerHolder;

public class AdListenerWrapper implements AdFailureListener {
    public final AdListenerHolder listener;

    public AdListenerWrapper(AdListenerHolder listener) {
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(int code) {
        listener.onAdFailedToLoad(new LoadError(code, code == 3 ? "No fill." : "Internal error."));
    }
}
