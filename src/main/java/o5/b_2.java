package o5;

/**
 * Obfuscated name of a default slot of Markwon's configuration in the inlined builder (put in when
 * no plugin set one).
 */
public final class b_2 {
}
