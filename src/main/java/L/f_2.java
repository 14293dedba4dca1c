/*
 * Holds an int flags value fixed at construction; nothing here reads or interprets it.
 */
package L;

/**
 * Obfuscated name of the commonmark parser builder in the inlined Markwon builder (the real parser is
 * built by Markwon's own builder).
 */
public final class f_2 {
    public final int flags;

    public f_2(int flags) {
        this.flags = flags;
    }
}
