// Stand-in for the Google Mobile Ads SDK's NativeAd.OnNativeAdLoadedListener.
package u3;

import com.google.android.gms.internal.ads.aq;

public interface b_2 {
    void c(aq nativeAd);
}
