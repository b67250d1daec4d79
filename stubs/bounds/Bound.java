// Stand-in for a WindowInsets bound value (only the members this app calls).
package bounds;

public class Bound {
}
