// Stand-in for Play Core's ReviewInfo.
package reviewinfo;

public abstract class ReviewToken {
}
