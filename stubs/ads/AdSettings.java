// Stand-in for the Google Mobile Ads SDK's banner AdView: an empty frame, since no banner is ever filled.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

import e3.g_2;

public class AdSettings extends FrameLayout {
    public String adUnitId;
    public g_2 adSize;

    public AdSettings(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads the banner: there is no fill, so the view stays empty. */
    public void a(AdRequest request) {
    }
}
