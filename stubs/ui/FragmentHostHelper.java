// Stand-in for AndroidX Fragment's options-menu host helper (only the members this app calls).
package ui;

public class FragmentHostHelper {
    public void invalidateOptionsMenu() {
    }
}
