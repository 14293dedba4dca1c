/*
 * Holds a single PickResultHost, fixed at construction.
 */
package n3;

/**
 * Obfuscated image-source chooser of the other app version: a is the crop screen it serves.
 */
public final class u_2 {
    public final PickResultHost a;

    public u_2(PickResultHost host) {
        this.a = host;
    }
}
