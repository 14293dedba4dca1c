/*
 * Adds nothing to ImageUtils. The private constructor keeps Util itself from being instantiated.
 */
package app.util;

/**
 * The image loader's utility class under the short name used inside this package; the members are
 * those of ImageUtils.
 */
public final class Util extends ImageUtils {
    private Util() {
    }
}
