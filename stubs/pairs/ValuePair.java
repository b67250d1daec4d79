// Stand-in for AndroidX's core Pair (only the members this app calls).
package pairs;

public class ValuePair {
}
