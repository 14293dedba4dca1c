package androidx.lifecycle

import com.bytedance.common.wschannel.utils.c_2
import kotlin.reflect.KClass
import viewmodel.CreationExtras

class Y_2(
    private val viewModelClass: KClass<X_2>,
    private val storeProducer: () -> d0_2,
    private val factoryProducer: () -> b0_2,
    private val extrasProducer: () -> CreationExtras
) : Lazy<X_2> {
    private var cachedValue: X_2? = null

    override val value: X_2
        get() {
            // Not synchronized: concurrent first reads may each build the model through the
            // provider before one result is cached.
            var value = cachedValue
            if (value == null) {
                // Producers run only on the first read and are called again on later reads only if
                // nothing was cached yet.
                val factory = factoryProducer()
                val store = storeProducer()
                val extras = extrasProducer()

                val provider = c_2(store, factory, extras)
                value = provider.x(viewModelClass.java)
                cachedValue = value
            }
            return value
        }

    override fun isInitialized(): Boolean = cachedValue != null
}
