// Stand-in for an ads-SDK checked exception, thrown here when a mobile-ffmpeg class is missing.
package com.google.android.gms.internal.ads;

public class MissingClassException extends Exception {

    public MissingClassException(String message) {
        super(message);
    }

    public MissingClassException(Throwable cause) {
        super(cause);
    }
}
