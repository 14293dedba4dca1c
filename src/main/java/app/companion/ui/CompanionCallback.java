package app.companion.ui;

/**
 * Listener of the option button on a reading-plan card; the adapter opens the options popup of
 * the listener's activity next to the tapped button.
 */
public interface CompanionCallback {
}
