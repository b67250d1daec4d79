// Stand-in for AndroidX Fragment's host callbacks (only the members this app calls).
package host;

public interface HostActivity {
}
