package C5;

import kotlin.reflect.KClass;

/**
 * Obfuscated name of kotlin.reflect.KClass.
 */
public interface d_2 extends KClass<Object> {
}
