// Stand-in for AppCompat's ActionMenuPresenter (only the members this app calls).
package androidx.appcompat.widget;

public class m_2 {
    public boolean l() {
        return false;
    }
}
