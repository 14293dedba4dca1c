/*
 * Plain mutable holder. All seven slots start null and are typed Object, so readers must cast to
 * whatever was stored.
 */
package h5;

/**
 * Obfuscated name of Markwon's configuration (and its builder) in the inlined builder: a the theme,
 * b..f the slots a plugin may fill (defaults put in when none did), g the spans factory.
 */
public final class b_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
