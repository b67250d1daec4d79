// Stand-in for a Lottie value this app's code only stores.
package values;

public class FixedValue {
}
