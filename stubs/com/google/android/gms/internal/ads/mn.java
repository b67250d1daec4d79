// Stand-in for the ads SDK's checked exception mn (thrown here when a mobile-ffmpeg class is missing).
package com.google.android.gms.internal.ads;

public class mn extends Exception {

    public mn(String message) {
        super(message);
    }

    public mn(Throwable cause) {
        super(cause);
    }
}
