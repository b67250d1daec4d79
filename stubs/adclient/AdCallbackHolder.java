// Stand-in for an ads-SDK client object holding an ad listener.
package adclient;

public class AdCallbackHolder {
    public AdFailureListener listener;
}
