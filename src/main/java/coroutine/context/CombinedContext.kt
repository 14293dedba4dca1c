/*
 * Holds a coroutine context as a left-leaning chain where each node keeps one element and
 * everything added before it in left. Lookups walk from the newest element leftward, fold visits
 * elements oldest first, and minusKey rebuilds only changed nodes. Serialization swaps the chain
 * for a flat element array.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            // The newest element is checked first, so a later entry shadows the same key deeper in
            // the chain.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Folding left before applying element gives oldest-first order: for [A, B] it computes
     * op(op(initial, A), B).
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An unchanged left reuses this node, and an emptied left collapses to the bare
            // element instead of a one-element chain.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    fun size(): Int {
        var cur = left
        var size = 2
        while (true) {
            // For C over CombinedContext(B, A), cur becomes A, size becomes 3, and A is not
            // combined, so 3 is returned.
            cur = (cur as? CombinedContext)?.left ?: return size
            size++
            if (cur !is CombinedContext) return size
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Once the sizes match, finding each of this context's elements in other is enough,
        // whatever the order.
        if (other !is CombinedContext || other.size() != size()) return false
        var cur: CombinedContext = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                next as CoroutineContext.Element
                return other[next.key] == next
            }
        }
    }

    /**
     * The recursion sums every element's hash, so the order of elements does not change it,
     * matching equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        fold("") { acc, element ->
            acc + (if (acc.isEmpty()) "" else ", ") + element
        }.let { "[$it]" }

    // 序列化时以全部元素组成的数组代替链式结构
    private fun writeReplace(): Any {
        val elements = arrayOfNulls<CoroutineContext>(size())
        var index = 0
        fold(Unit) { _, element -> elements[index++] = element }
        // Fold must have filled every slot of the array.
        check(index == elements.size)
        return SerializedContext(elements)
    }
}
