/*
 * from copies the given map into a new HashMap and wraps the copy as unmodifiable. Later changes
 * to the source map do not show, and callers cannot change the options.
 */
package config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A fixed copy of a use case's options, by option id. */
public final class OptionsBundle {
    public final Map<String, Object> options;

    private OptionsBundle(Map<String, Object> options) {
        this.options = options;
    }

    public static OptionsBundle from(Map<String, Object> config) {
        return new OptionsBundle(Collections.unmodifiableMap(new HashMap<>(config)));
    }

    public Object retrieve(String id) {
        return options.get(id);
    }
}
