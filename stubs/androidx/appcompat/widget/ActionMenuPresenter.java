// Stand-in for AppCompat's ActionMenuPresenter (only the members this app calls).
package androidx.appcompat.widget;

public class ActionMenuPresenter {
    /**
     * Always false; AppCompat's opens the overflow popup when there is one.
     */
    public boolean showOverflowMenu() {
        return false;
    }
}
