/*
 * Each instance carries a kind and one AbstractMarkwonPlugin subclass that overrides nothing, so
 * every hook keeps Markwon's default behaviour. plugin returns that same object every time,
 * whatever the kind.
 */
package markdown;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonPlugin;

/**
 * The app's own two Markwon plugins of the inlined builder (kind 1 added after the core plugin,
 * kind 0 last). Their configure steps were R8-merged into code this version does not hold, so each
 * is a Markwon plugin that changes none of the defaults.
 */
public final class MarkdownPlugin implements h5.a_2 {
    public final int kind;
    private final MarkwonPlugin plugin = new AbstractMarkwonPlugin() {
    };

    public MarkdownPlugin(int kind) {
        this.kind = kind;
    }

    @Override
    public MarkwonPlugin plugin() {
        return this.plugin;
    }
}
