/*
 * Holds a single preferred-language string, fixed at construction; nothing here rejects null.
 */
package m1;

/**
 * Obfuscated track-selection parameters of the other app version: the preferences tracks are
 * rated against.
 */
public final class j_2 {
    public final String preferredLanguage;

    public j_2(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }
}
