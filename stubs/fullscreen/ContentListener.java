// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback.
package fullscreen;

public abstract class ContentListener {
    public void onDismissed() {
    }

    public void onImpression() {
    }

    public void onShown() {
    }
}
