// Stand-in for the Google Mobile Ads SDK's NativeAd as the activity holds it.
package nativead;

import u3.c_2;

public abstract class NativeAdHolder extends c_2 {
}
