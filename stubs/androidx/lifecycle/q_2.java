// Stand-in for an AndroidX LifecycleOwner as this app's code types it (no members are called).
package androidx.lifecycle;

public interface q_2 {
}
