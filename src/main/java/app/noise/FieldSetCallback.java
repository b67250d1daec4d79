/*
 * Delivers an interstitial load result into the interstitialAd field of one of four activities,
 * chosen by kind: 0 MyFilesActivity, 1 PreviewActivity, 2 RemoveNoiseActivity, any other value
 * SplashActivity. onLoaded routes through setAd, which stores the ad, while onLoadFailed stores
 * null so the activity sees no ad. The target must be an instance of the activity matching kind,
 * or the cast throws ClassCastException when a result arrives.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.MyFilesActivity;
import nordarix.audiovideonoisereduce.removenoice.PreviewActivity;
import nordarix.audiovideonoisereduce.removenoice.RemoveNoiseActivity;
import nordarix.audiovideonoisereduce.removenoice.SplashActivity;

public final class FieldSetCallback extends callback.LoadListener {
    // selects which activity receives the loaded ad
    public final int kind;
    /**
     * Kept as the general reference type and cast to the concrete activity on each call rather
     * than at construction.
     */
    public final base.ActivityRef target;

    public FieldSetCallback(base.ActivityRef activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    /**
     * Uses the same kind-to-activity mapping as onLoadFailed; kind 7, for example, falls to the
     * default branch and writes SplashActivity.
     */
    public final void setAd(interstitial.AdManager interstitialAd) {
        switch (this.kind) {
            case 0:
                MyFilesActivity activity = (MyFilesActivity) this.target;
                activity.interstitialAd = interstitialAd;
                return;
            case 1:
                PreviewActivity activity2 = (PreviewActivity) this.target;
                activity2.interstitialAd = interstitialAd;
                return;
            case 2:
                RemoveNoiseActivity activity3 = (RemoveNoiseActivity) this.target;
                activity3.interstitialAd = interstitialAd;
                return;
            default:
                SplashActivity activity4 = (SplashActivity) this.target;
                activity4.interstitialAd = interstitialAd;
                return;
        }
    }

    @Override
    public final void onLoadFailed(adcore.LoadError error) {
        switch (this.kind) {
            case 0:
                MyFilesActivity activity = (MyFilesActivity) this.target;
                activity.interstitialAd = null;
                return;
            case 1:
                PreviewActivity activity2 = (PreviewActivity) this.target;
                activity2.interstitialAd = null;
                return;
            case 2:
                RemoveNoiseActivity activity3 = (RemoveNoiseActivity) this.target;
                activity3.interstitialAd = null;
                return;
            default:
                SplashActivity activity4 = (SplashActivity) this.target;
                activity4.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onLoaded(Object interstitialAd) {
        switch (this.kind) {
            case 0:
                setAd((interstitial.AdManager) interstitialAd);
                return;
            case 1:
                setAd((interstitial.AdManager) interstitialAd);
                return;
            case 2:
                setAd((interstitial.AdManager) interstitialAd);
                return;
            default:
                setAd((interstitial.AdManager) interstitialAd);
                return;
        }
    }
}
