// Stand-in for an ads-SDK loader whose owner holds the ad listener.
package adclient;

public class LoaderCallbackHolder {
    public AdCallbackHolder owner;
}
