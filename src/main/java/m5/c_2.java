/*
 * Creates the Markwon table plugin once at construction from theme.build(), and hands out that
 * same instance on every plugin call.
 */
package m5;

import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.ext.tables.TablePlugin;

/**
 * Obfuscated name of Markwon's TablePlugin (tables with the given theme).
 */
public final class c_2 implements h5.a_2 {
    private final TablePlugin plugin;

    public c_2(L1.b_2 theme) {
        this.plugin = TablePlugin.create(theme.build());
    }

    @Override
    public MarkwonPlugin plugin() {
        return this.plugin;
    }
}
