package v2;

/**
 * Obfuscated name of Glide's Key (identifies a cached resource).
 */
public interface j_2 {
}
