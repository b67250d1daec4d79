// Stand-in for AndroidX ViewModel (only the clear step this app calls).
package androidx.lifecycle;

public class k0_2 {
    public void a() {
    }
}
