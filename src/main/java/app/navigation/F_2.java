/*
 * get returns Object, so callers cast the content to the type they expect.
 */
package app.navigation;

/** Obfuscated name of a loaded Glide resource: get() returns its content. */
public interface F_2 {
    Object get();
}
