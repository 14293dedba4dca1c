/*
 * Cannot be instantiated; every helper it offers is inherited from text.StringUtils.
 */
package app.text;

/**
 * The StringBuilder helpers of text.StringUtils under the name StringBuilders (build(sb, value,
 * closing) finishes a toString); shares that class.
 */
public final class StringBuilders extends text.StringUtils {
    private StringBuilders() {
    }
}
