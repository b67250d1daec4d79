// Stand-in for the Google Mobile Ads SDK's holder of an app-open ad's FullScreenContentCallback.
package fullscreen;

public class ContentCallbackHolder {
    public ContentListener fullScreenContentCallback;
}
