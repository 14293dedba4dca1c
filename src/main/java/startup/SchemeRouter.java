/*
 * A stateless singleton that forwards each deep-link address to JumpRouter.instance and returns
 * the router's answer; WebLinkOpener sends it every non-web scheme.
 */
package startup;

import android.app.Activity;

import app.webbridge.JumpRouter;

import bridge.SchemeHandler;

/** The app's deep-link handler: hands the address to the jump router, which opens what it names. */
public final class SchemeRouter implements SchemeHandler {
    public static final SchemeRouter INSTANCE = new SchemeRouter();

    @Override
    public boolean handleScheme(Activity activity, String url) {
        return JumpRouter.instance.jumpByUrl(activity, url);
    }
}
