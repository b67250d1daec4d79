// Stand-in for the Google Mobile Ads SDK's AdListener (the app's listener ignores every event).
package callbacks;

import adcore.LoadError;

public class AdListenerHolder {
    public void onAdFailedToLoad(LoadError error) {
    }
}
