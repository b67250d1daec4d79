// Stand-in for AndroidX CancellationSignal.OnCancelListener as the fragment animator code uses it.
package signal;

public interface CancelListener {
    void cancelAnimator();
}
