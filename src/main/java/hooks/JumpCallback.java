/*
 * Routes bridge events into link handling. handleEvent passes name and data unchanged to
 * dispatchPath and returns its boolean as is, so implementers only write dispatchPath.
 */
package hooks;

import android.content.Context;

import app.event.EventBridge;

import org.json.JSONObject;

/**
 * The app's link router type (JumpRouter: dispatchPath / jumpByUrl open the screen a link names). It is
 * the app's event bridge: a named event (e.g. "webview" with a url) opens what that path names.
 */
public interface JumpCallback extends EventBridge {

    boolean dispatchPath(Context context, String name, JSONObject json);

    @Override
    default boolean handleEvent(Context context, String name, JSONObject data) {
        return dispatchPath(context, name, data);
    }
}
