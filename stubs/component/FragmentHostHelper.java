// Stand-in for AndroidX Fragment's back-press helper (only the members this app calls).
package component;

public class FragmentHostHelper {
    public static void performBackPressed(FragmentHostHelper helper) {
    }
}
