/*
 * Exposes AppHost.eventFlow under another name; the field holds that same flow object.
 */
package app.events;

import flow.MutableFlow;

/** The app's event stream under the name the task page observes it by (AppHost.eventFlow). */
public final class EventProvider {
    public static final MutableFlow eventFlow = AppHost.eventFlow;

    private EventProvider() {
    }
}
