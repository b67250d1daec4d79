// Stand-in for Play services' OnCompleteListener.
package tasks;

public interface Handle {
    void onComplete(NoiseRemovalTask task);
}
