// Stand-in for AndroidX ViewModelStoreOwner (only the store getter this app calls).
package androidx.lifecycle;

public interface n0_2 {
    m0_2 f();
}
