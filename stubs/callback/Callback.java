// Stand-in for a library completion callback (only onComplete is implemented by this app's code).
package callback;

public interface Callback {
    void onComplete();
}
