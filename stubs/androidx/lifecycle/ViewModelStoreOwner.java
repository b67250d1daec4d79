// Stand-in for AndroidX ViewModelStoreOwner (only the store getter this app calls).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
