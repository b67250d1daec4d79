// The context with no elements; mirrors kotlin.coroutines.EmptyCoroutineContext.
package coroutines

import java.io.Serializable

/**
 * A single object stands for every empty context, so empty contexts compare by identity.
 */
object EmptyCoroutineContext : CoroutineContext, Serializable {
    override fun <E : Element> get(key: Key<E>): E? = null

    /**
     * The operation is never called, so initial comes back unchanged.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial

    /**
     * There is nothing to remove, so every key returns the same object.
     */
    override fun minusKey(key: Key<*>): CoroutineContext = this

    override fun toString(): String = "EmptyCoroutineContext"
}
