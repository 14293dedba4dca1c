/*
 * A holder class that cannot be instantiated; its one member is a NavigationHelper shared by all
 * callers and built once.
 */
package app.account.ui;

import app.navigation.NavigationHelper;

/**
 * Holds the launcher of the privacy prompt (NavigationHelper kind 15 shows PrivacyDialogFragment).
 */
public final class PrivacyDialogs {

    public static final NavigationHelper navigationHelper = new NavigationHelper(15);

    private PrivacyDialogs() {
    }
}
