package logging;

import I1.AccountNavigator;

/**
 * The SMS-code screen's companion: its navigator, shared by the login screens.
 */
public final class CaptchaLog extends AccountNavigator {
}
