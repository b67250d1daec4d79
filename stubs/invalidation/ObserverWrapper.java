// Stand-in for AndroidX Room's InvalidationTracker.ObserverWrapper (only stored in the observer map).
package invalidation;

public class ObserverWrapper {
}
