// Stand-in for Kotlin's Intrinsics as bundled in the ads SDK (checkNotNullParameter).
package com.google.android.gms.internal.ads;

public class ko1 {
    public static void g(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
