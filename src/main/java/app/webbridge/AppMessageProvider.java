/*
 * A stateless singleton. showMessage passes the text unchanged to AppUtils.showMessage.
 */
package app.webbridge;

import app.common.AppUtils;
import app.services.MessageProvider;

/**
 * The bridge's message service: shows the text as a toast.
 */
public final class AppMessageProvider implements MessageProvider {

    public static final AppMessageProvider INSTANCE = new AppMessageProvider();

    @Override
    public void showMessage(String message) {
        AppUtils.showMessage(message);
    }
}
