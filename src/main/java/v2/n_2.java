package v2;

/**
 * Obfuscated name of Glide's Options (decode/transcode options).
 */
public final class n_2 {
}
