/*
 * Maps a requested service interface to the app's single instance for it. Any other class gets
 * null, so the lookup can go on to other providers.
 */
package startup;

import api.LinkHandler;
import app.api.WebBridgeProvider;
import app.core.ServiceProvider;
import app.event.EventBridge;
import app.webbridge.JumpRouter;
import linking.LinkHandlerImpl;

/**
 * The services the Application itself provides, asked after the app's bridges.
 */
public final class AppServiceProvider implements ServiceProvider {

    @Override
    public Object resolveHandler(Class cl, String name) {
        // Matching uses exact Class equality, so a subclass or subinterface of these types gets
        // null.
        if (cl.equals(LinkHandler.class)) {
            return LinkHandlerImpl.INSTANCE;
        }
        if (cl.equals(EventBridge.class)) {
            return JumpRouter.instance;
        }
        if (cl.equals(bridge.SchemeHandler.class)) {
            return SchemeRouter.INSTANCE;
        }
        if (cl.equals(WebBridgeProvider.class)) {
            return WebLinkOpener.INSTANCE;
        }
        return null;
    }
}
