/*
 * A Guava Supplier that returns the factory given at construction on every get and never builds a
 * new one.
 */
package app.player;

import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

/** Supplies the player's media source factory (kind 0: the one given). */
public final class FactorySupplier implements Supplier<MediaSource.Factory> {
    public final MediaSource.Factory factory;
    public final int kind;

    public FactorySupplier(MediaSource.Factory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public MediaSource.Factory get() {
        return factory;
    }
}
