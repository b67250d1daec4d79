// Stand-in for AndroidX SpecialEffectsController.Operation (only named in a log line).
package coroutines;

/**
 * Has no members; instances carry only their identity and the default Object methods.
 */
public class Operation {
}
