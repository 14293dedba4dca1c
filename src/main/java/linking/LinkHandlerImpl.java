/*
 * A stateless singleton that routes every open call to the shared JumpRouter and returns its
 * boolean unchanged, doing no checks of its own.
 */
package linking;

import android.content.Context;

import api.LinkHandler;
import app.webbridge.JumpRouter;

/**
 * The app's link handler: hands the address to the jump router, which opens the screen or web
 * page it names.
 */
public final class LinkHandlerImpl implements LinkHandler {

    public static final LinkHandlerImpl INSTANCE = new LinkHandlerImpl();

    @Override
    public boolean open(Context context, String url) {
        return JumpRouter.instance.jumpByUrl(context, url);
    }
}
