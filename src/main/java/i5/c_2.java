/*
 * Wraps one CorePlugin created with the object. plugin() returns that same instance on every call.
 */
package i5;

import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.core.CorePlugin;

/**
 * Obfuscated name of Markwon's CorePlugin in the inlined builder (the plugin sorted first).
 */
public class c_2 implements h5.a_2 {
    private final CorePlugin plugin = CorePlugin.create();

    @Override
    public MarkwonPlugin plugin() {
        return this.plugin;
    }
}
