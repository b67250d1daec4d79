// Stand-in for the Google Mobile Ads SDK's native AdLoader: every load answers "no fill".
package ads;

import android.content.Context;

import adsinternal.AdListenerWrapper;
import adsinternal.AdLoaderDelegate;

public class AdLoader {
    /** The SDK's AdRequest.ERROR_CODE_NO_FILL. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public final Context context;
    public final AdLoaderDelegate delegate;

    public AdLoader(Context context, AdLoaderDelegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    /** No ad is ever served: the ad listener hears that loading failed; the native listener is never called. */
    public void loadAd(AdRequest request) {
        // Ignores the request and reports failure before returning; the SDK answers
        // asynchronously.
        AdListenerWrapper listener = delegate.adListener;
        if (listener != null) {
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }
}
