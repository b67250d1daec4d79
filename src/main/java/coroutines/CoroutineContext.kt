// A set of elements found by key; mirrors kotlin.coroutines.CoroutineContext for CombinedContext.kt.
package coroutines

/**
 * Element and EmptyCoroutineContext implement this, so a single element counts as a context of
 * size one and the empty context as size zero.
 */
interface CoroutineContext {
    /** The element with this key, or null. */
    operator fun <E : Element> get(key: Key<E>): E?

    /** Folds the elements, innermost first. */
    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /** This context without the element with this key. */
    fun minusKey(key: Key<*>): CoroutineContext
}
