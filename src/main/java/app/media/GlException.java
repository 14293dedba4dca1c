/*
 * A checked exception, so callers of code that throws it must catch or declare it.
 */
package app.media;

/** An OpenGL call reported an error. */
public final class GlException extends Exception {

    public GlException(String message) {
        super(message);
    }
}
