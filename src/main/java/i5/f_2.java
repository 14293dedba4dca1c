/*
 * Plain holder of six int sizes. The no-argument constructor leaves all of them at 0, and the copy
 * constructor snapshots a builder's values into a separate theme object.
 */
package i5;

/**
 * Obfuscated name of Markwon's theme builder / theme in the inlined builder (sizes in px: a, b, c,
 * d, e, g; -1 = not set).
 */
public final class f_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int g;

    public f_2() {
    }

    /** The theme built from the builder's values. */
    public f_2(f_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
        this.e = builder.e;
        this.g = builder.g;
    }
}
