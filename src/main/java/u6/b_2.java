/*
 * Holds the builder it was made from and nothing else; the field is fixed at construction.
 */
package u6;

/**
 * Obfuscated name of the commonmark parser in the inlined Markwon builder (made from its builder;
 * the real parser is built by Markwon's own builder).
 */
public final class b_2 {
    public final L.f_2 builder;

    public b_2(L.f_2 builder) {
        this.builder = builder;
    }
}
