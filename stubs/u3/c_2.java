// Stand-in for the Google Mobile Ads SDK's NativeAd (the public type).
package u3;

public abstract class c_2 {
}
