package K5;

/**
 * Obfuscated name of the job a launched coroutine returns; see K5.m0_2.
 */
public interface t0_2 extends m0_2 {
}
