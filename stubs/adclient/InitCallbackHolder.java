// Stand-in for an ads-SDK client object holding an initialization listener.
package adclient;

import com.google.android.gms.internal.ads.RemoteInitListener;

public class InitCallbackHolder {
    public RemoteInitListener listener;
}
