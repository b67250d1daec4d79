// Stand-in for an ads-SDK client object holding an initialization listener.
package adclient;

import com.google.android.gms.internal.ads.jm;

public class InitCallbackHolder {
    public jm listener;
}
