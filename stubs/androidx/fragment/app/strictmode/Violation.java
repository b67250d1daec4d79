// Stand-in for AndroidX Fragment's strict-mode Violation (only the members this app calls).
package androidx.fragment.app.strictmode;

public class Violation extends RuntimeException {
    public Violation(String message) {
        super(message);
    }
}
