/*
 * Names two colour spaces, sRGB and Display P3.
 */
package app.image.decode;

public enum ColorSpace {
    SRGB,
    DISPLAY_P3;

    private ColorSpace() {
    }
}
