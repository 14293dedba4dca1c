/*
 * It has a single abstract method, so a lambda can implement it.
 */
package app.toast;

/** A shown loading toast that the work it covers closes when done. */
public interface ToastController {
    void dismiss();
}
