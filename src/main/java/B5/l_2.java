package B5;

import kotlin.jvm.functions.Function1;

/**
 * Obfuscated name of kotlin.jvm.functions.Function1.
 */
public interface l_2 extends Function1<Object, Object> {
}
