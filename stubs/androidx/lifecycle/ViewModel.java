// Stand-in for AndroidX ViewModel (only the onCleared step this app calls).
package androidx.lifecycle;

public class ViewModel {
    public void onCleared() {
    }
}
