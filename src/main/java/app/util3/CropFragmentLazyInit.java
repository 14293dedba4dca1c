/*
 * A mutable one-field holder. The callback is given at construction and, since the field is public
 * and not final, may be replaced or cleared later.
 */
package app.util3;

/**
 * Holds the action that cancels a pending seek of the crop view (cancelCallback, a ValueSupplier);
 * it runs when the seek is abandoned.
 */
public final class CropFragmentLazyInit {
    public Object cancelCallback;

    public CropFragmentLazyInit(Object cancelCallback) {
        this.cancelCallback = cancelCallback;
    }
}
