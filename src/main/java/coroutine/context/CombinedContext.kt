/*
 * Stores a coroutine context as a left-leaning chain: each node holds one element plus the rest of
 * the context, ending in a non-chain tail. get walks from this node leftward, while fold applies
 * the operation to the leftmost element first. minusKey rebuilds only the nodes in front of the
 * removed one. equals compares chain sizes, then checks that each element of one chain is found by
 * key in the other.
 */
package coroutine.context

import java.io.Serializable

internal class CombinedContext(
        val element: CoroutineContext.Element,
        val left: CoroutineContext
): CoroutineContext, Serializable {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var current = this
        while (true) {
            current.element.get(key)?.let { return it }
            val next = current.left
            if (next is CombinedContext) {
                current = next
            } else {
                // The tail is not a chain node, so its own get decides the lookup.
                return next.get(key)
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(left.fold(initial, operation), element)
    }

    // Number of elements in this chain; the innermost pair counts as two
    private fun size(): Int {
        var current = this
        var size = 2
        while (true) {
            current = current.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean {
        return get(element.key) == element
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var current = context
        while (true) {
            if (!contains(current.element)) return false
            val next = current.left
            if (next is CombinedContext) {
                current = next
            } else {
                // The innermost tail is treated as a single element, matching how size() counts
                // it.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element.get(key)?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed avoids building a new node.
            newLeft === left -> this
            // When only this element is left, it is returned alone instead of being wrapped.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun toString(): String {
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }
}
