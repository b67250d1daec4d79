// Identifies one kind of context Element; mirrors kotlin.coroutines.CoroutineContext.Key.
package coroutines

/**
 * Has no members. E ties each key to one Element type, so get can return that type directly.
 */
interface Key<E : Element>
