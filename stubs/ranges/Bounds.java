// Stand-in for a Material range bound holder (only the members this app calls).
package ranges;

public class Bounds {
}
