/*
 * A single-method listener through which implementers react to the cancellation.
 */
package refresh;

/** Told when a pending refresh (or load) is given up (onCancel). */
public interface RefreshCallback {
    void onCancel();
}
