package K5;

/**
 * Obfuscated name of a launched coroutine's job; see K5.m0_2.
 */
public interface d0_2 extends m0_2 {
}
