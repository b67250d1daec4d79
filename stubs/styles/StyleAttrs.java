// Stand-in for AppCompat's AppCompatTextView styleable array (only the members this app calls).
package styles;

public class StyleAttrs {
    // Index 14 is the one attribute read (enabled); the unused slots stay 0, keeping the array sorted.
    public static final int[] TEXT_ATTRS = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, android.R.attr.enabled};
}
