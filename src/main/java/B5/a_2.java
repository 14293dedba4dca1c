/*
 * A zero-argument function whose Kotlin invoke() forwards to a(), so Java implementations only
 * supply a().
 */
package B5;

import kotlin.jvm.functions.Function0;

/**
 * Obfuscated name of kotlin.jvm.functions.Function0: a() is invoke().
 */
public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
