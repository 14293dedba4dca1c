/*
 * Links a visitor builder and a configuration. Both fields are final, and the no-argument
 * constructor leaves both null.
 */
package h5;

/**
 * Obfuscated name of Markwon's visitor builder and visitor factory in the inlined builder (the
 * factory holds the builder and the configuration).
 */
public final class e_2 {
    public final e_2 builder;
    public final b_2 configuration;

    public e_2() {
        this.builder = null;
        this.configuration = null;
    }

    public e_2(e_2 builder, b_2 configuration) {
        this.builder = builder;
        this.configuration = configuration;
    }
}
