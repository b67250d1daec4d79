// Stand-in for the Google Mobile Ads SDK's VideoLifecycleCallbacks.
package com.google.android.gms.internal.ads;

public class ob0 {
}
