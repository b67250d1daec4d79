/*
 * Relays full-screen ad events to the object that showed the ad, with kind choosing what that
 * object is and how it reacts. On show, kind 0 marks the AppOpenManager as showing, while kinds 1
 * to 3 and every other kind clear the interstitialAd field of the matching activity. On dismissal
 * only kind 0 acts: it resets the static ad state and loads a new ad, and other kinds ignore it.
 * Impressions are ignored by every kind.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.MyFilesActivity;
import nordarix.audiovideonoisereduce.removenoice.PreviewActivity;
import nordarix.audiovideonoisereduce.removenoice.RemoveNoiseActivity;
import nordarix.audiovideonoisereduce.removenoice.SplashActivity;

/**
 * Numbering differs from FieldSetCallback: 0 is the AppOpenManager, 1 MyFilesActivity, 2
 * PreviewActivity, 3 RemoveNoiseActivity, anything else SplashActivity.
 */
public final class FullScreenAdCallback extends fullscreen.ContentListener {
    public final int kind;
    public final Object target;

    public FullScreenAdCallback(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onDismissed() {
        // The target is cast to the type its kind names, so a target of the wrong type throws
        // ClassCastException when the event arrives.
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Cleared before loadAd, because loadAd requests nothing while an ad still counts
                // as available.
                AppOpenManager.appOpenAd = null;
                // isShowingAd is set in onShown and reset here, so it stays true for as long as
                // the app-open ad is on screen.
                AppOpenManager.isShowingAd = false;
                ((AppOpenManager) obj).loadAd();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onImpression() {
    }

    @Override
    public final void onShown() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Kind 0 does nothing else on show; the ad itself stays in
                // AppOpenManager.appOpenAd until dismissal clears it.
                AppOpenManager.isShowingAd = true;
                return;
            case 1:
                // Once shown, the interstitial is released from the activity.
                MyFilesActivity activity = (MyFilesActivity) obj;
                activity.interstitialAd = null;
                return;
            case 2:
                PreviewActivity activity2 = (PreviewActivity) obj;
                activity2.interstitialAd = null;
                return;
            case 3:
                RemoveNoiseActivity activity3 = (RemoveNoiseActivity) obj;
                activity3.interstitialAd = null;
                return;
            default:
                // PostedActionRunnable registers kind 4 for the splash screen, and any kind above
                // 3 lands here, so its target must be a SplashActivity.
                SplashActivity activity4 = (SplashActivity) obj;
                activity4.interstitialAd = null;
                return;
        }
    }
}
