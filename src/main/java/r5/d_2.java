package r5;

/**
 * Obfuscated name of kotlin.Lazy: a value computed on first use.
 */
public interface d_2 extends kotlin.Lazy<Object> {
}
