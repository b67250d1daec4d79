// Stand-in for an ads-SDK object that AppTaskHost keeps as its lock (no members are used).
package com.google.android.gms.internal.ads;

public class LockObject {
}
