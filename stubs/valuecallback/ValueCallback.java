// Stand-in for Lottie's LottieValueCallback type (no members are called through it).
package valuecallback;

public interface ValueCallback {
}
