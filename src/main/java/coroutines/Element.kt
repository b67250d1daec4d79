// A context holding just itself; mirrors kotlin.coroutines.CoroutineContext.Element.
package coroutines

interface Element : CoroutineContext {
    val key: Key<*>

    /**
     * Keys are compared with ==, which means identity unless the key type overrides equals.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun <E : Element> get(key: Key<E>): E? =
        if (this.key == key) this as E else null

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(initial, this)

    /**
     * Removing its own key leaves the empty context, and any other key returns this unchanged.
     */
    override fun minusKey(key: Key<*>): CoroutineContext =
        if (this.key == key) EmptyCoroutineContext else this
}
