package coroutine.context

/**
 * A set of elements, each found by its key. Adding a context joins the two, the added element
 * replacing one with the same key.
 */
interface CoroutineContext {
    operator fun <E : Element> get(key: Key<E>): E?

    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    fun minusKey(key: Key<*>): CoroutineContext

    operator fun plus(context: CoroutineContext): CoroutineContext {
        if (context === EmptyCoroutineContext) return this
        // Each added element goes on top of what is left once its key is taken out.
        return context.fold(this) { acc, element ->
            val rest = acc.minusKey(element.key)
            if (rest === EmptyCoroutineContext) element else CombinedContext(element, rest)
        }
    }

    interface Key<E : Element>

    /**
     * A context of one element.
     */
    interface Element : CoroutineContext {
        val key: Key<*>

        @Suppress("UNCHECKED_CAST")
        override fun <E : Element> get(key: Key<E>): E? = if (this.key == key) this as E else null

        override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

        override fun minusKey(key: Key<*>): CoroutineContext = if (this.key == key) EmptyCoroutineContext else this
    }
}
