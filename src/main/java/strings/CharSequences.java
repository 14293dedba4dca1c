/*
 * Adds nothing of its own, and the private constructor prevents instances.
 */
package strings;

/**
 * The CharSequence helpers of text.StringUtils (trim ...) under the name CharSequences; shares that
 * class.
 */
public final class CharSequences extends text.StringUtils {
    private CharSequences() {
    }
}
