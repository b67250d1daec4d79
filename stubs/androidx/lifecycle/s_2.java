// Stand-in for AndroidX LifecycleRegistry as ServiceLifecycleDispatcher creates it for its owner.
package androidx.lifecycle;

public class s_2 extends ObserverRegistry {
    public s_2(q_2 owner) {
        super(owner);
    }
}
