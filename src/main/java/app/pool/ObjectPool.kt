/*
 * A fixed-capacity last-in, first-out pool behind the androidx Pools.Pool interface: release
 * pushes an instance into the array and acquire pops the most recently released one. The kind
 * value decides whether release checks for duplicates.
 */
package app.pool

import androidx.core.util.Pools.Pool

class ObjectPool<T : Any>(maxPoolSize: Int, val kind: Int) :
    Pool<T> {
    val items: Array<Any?>
    var count = 0

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        this.items = arrayOfNulls<Any>(maxPoolSize)
    }

    /**
     * When the pool is full, release returns false and the instance is not kept.
     */
    override fun release(instance: T): Boolean {
        if (this.kind == 0) {
            if (count < this.items.size) {
                this.items[count] = instance
                count++
                return true
            }
            return false
        } else {
            // Any kind other than 0 refuses an instance that is already pooled
            for (i in 0 until count) {
                // This is a linear identity scan, so with items [a, b], releasing b again throws
                // IllegalStateException.
                check(this.items[i] !== instance) { "Already in the pool!" }
            }

            if (count < this.items.size) {
                this.items[count] = instance
                count++
                return true
            }
            return false
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun acquire(): T? {
        var instance: T? = null
        // On an empty pool, acquire returns null, and clearing the popped slot drops the pool's
        // reference to that instance.
        if (count > 0) {
            count--
            instance = this.items[count] as T?
            this.items[count] = null
        }

        return instance
    }
}
