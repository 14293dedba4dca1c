/*
 * Holds one process-wide, mutable night-mode value, starting at
 * AppCompatDelegate.MODE_NIGHT_UNSPECIFIED; the private constructor prevents instances.
 */
package androidx.appcompat.app;

/**
 * Obfuscated static holder of the app compat delegate in the other app version: c is the default
 * night mode (unspecified until the app sets one).
 */
public final class K_2 {
    public static int c = AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;

    private K_2() {
    }
}
