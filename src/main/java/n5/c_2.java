/*
 * Wraps exactly one Markwon plugin, chosen by the constructor that runs: a TaskListPlugin built
 * from an a_2 argument or a GlideImagesPlugin built from a W.v_2 argument; plugin() returns that
 * same instance every time.
 */
package n5;

import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.ext.tasklist.TaskListPlugin;
import io.noties.markwon.image.glide.GlideImagesPlugin;

/**
 * Obfuscated name of two R8-merged Markwon plugins: with a task-list drawable it is TaskListPlugin,
 * with a Glide store it is GlideImagesPlugin.
 */
public final class c_2 implements h5.a_2 {
    private final MarkwonPlugin plugin;

    public c_2(a_2 drawable) {
        this.plugin = TaskListPlugin.create(drawable);
    }

    public c_2(W.v_2 store) {
        this.plugin = GlideImagesPlugin.create(store);
    }

    @Override
    public MarkwonPlugin plugin() {
        return this.plugin;
    }
}
