/*
 * A single callback with an untyped result, so receivers must check its runtime type.
 */
package callback;

/**
 * Receives the result of a font request (a Typeface, or the failure reason).
 */
public interface TypefaceCallback {
    void onResult(Object result);
}
