/*
 * One method, so the implementation alone decides how a message is displayed.
 */
package app.services;

/**
 * Shows short messages (toasts) to the user.
 */
public interface MessageProvider {

    void showMessage(String message);
}
