// Stand-in for the Google Mobile Ads SDK's remote AdListener (its load-failure event).
package adclient;

public interface AdFailureListener {
    void onAdFailedToLoad(int code);
}
