// Stand-in for AndroidX Fragment's strict-mode Violation (only the members this app calls).
package b1;

public class e_2 extends RuntimeException {
    public e_2(String message) {
        super(message);
    }
}
