/*
 * Routes a named event with its JSON data to a service.
 */
package app.event;

import android.content.Context;

import org.json.JSONObject;

/** App service that handles a named event (e.g. "webview" with a url); true when handled. */
public interface EventBridge {
    boolean handleEvent(Context context, String name, JSONObject data);
}
