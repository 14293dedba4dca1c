/*
 * Pairs a listener with its owner so that events can reach the owner's ResultCallbackSink. Both
 * references are final and set once in the constructors.
 */
package host;

import analytics.ResultCallbackSink;

/** An event listener of a component; its events go to its owner's result handler. */
public final class HostComponent {
    public final Owner owner;

    public HostComponent(Owner owner) {
        this.owner = owner;
    }

    /** The component that owns the listener and holds the handler its events go to. */
    public static final class Owner {
        public final ResultCallbackSink resultHandler;

        public Owner(ResultCallbackSink resultHandler) {
            this.resultHandler = resultHandler;
        }
    }
}
