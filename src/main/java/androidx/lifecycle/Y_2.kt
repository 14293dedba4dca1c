/*
 * Lazily creates a view model. On the first read of value, it calls the three producers and passes
 * store, factory and extras to c_2. It then asks that object, through x, for an instance of
 * viewModelClass, and caches the result so later reads return the same object.
 */
package androidx.lifecycle

import androidx.lifecycle.ViewModel as X_2
import androidx.lifecycle.ViewModelProvider.Factory as b0_2
import androidx.lifecycle.ViewModelStore as d0_2
import com.bytedance.common.wschannel.utils.c_2
import kotlin.reflect.KClass
import extras.CreationExtras

@Suppress("UNCHECKED_CAST")
class Y_2(
    private val viewModelClass: KClass<*>,
    private val storeProducer: () -> Any?,
    private val factoryProducer: () -> Any?,
    private val extrasProducer: () -> Any?
) : Lazy<X_2> {
    private var cachedValue: X_2? = null

    override val value: X_2
        get() {
            var value = cachedValue
            if (value == null) {
                // The producers run only until a read succeeds. If any cast or the creation
                // throws, cachedValue stays null and the next read runs all three producers again.
                val factory = factoryProducer() as b0_2
                val store = storeProducer() as d0_2
                val extras = extrasProducer() as CreationExtras

                val provider = c_2(store, factory, extras)
                value = provider.x(viewModelClass.java as Class<X_2>)
                cachedValue = value
            }
            return value
        }

    /**
     * This reports true only after value has been read successfully once, and it never triggers
     * creation itself.
     */
    override fun isInitialized(): Boolean = cachedValue != null
}
