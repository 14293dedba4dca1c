/*
 * Adds no behaviour: the initializer goes to lazy.Lazy, and the class also satisfies d_2.
 */
package r5;

import kotlin.jvm.functions.Function0;

/**
 * Obfuscated name of Kotlin's synchronized lazy: the initializer runs once, on the first getValue();
 * lazy.Lazy under this name.
 */
public final class i_2 extends lazy.Lazy<Object> implements d_2 {

    public i_2(Function0<?> initializer) {
        super(initializer);
    }
}
