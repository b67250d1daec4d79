// Stand-in for the Google Mobile Ads SDK's AdLoader.Builder: collects the listeners for a native ad load.
package ads;

import android.content.Context;

import adsinternal.AdLoaderDelegate;

public class AdLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    public final AdLoaderDelegate delegate = new AdLoaderDelegate();

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public AdLoader build() {
        return new AdLoader(context, delegate);
    }
}
