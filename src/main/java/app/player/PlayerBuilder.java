/*
 * build makes a new ExoPlayer on each call from context. It applies the supplier's media source
 * factory only when a supplier is set; otherwise ExoPlayer keeps its default factory.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/** Settings of a player to build: the context and the media source factory; built once. */
public final class PlayerBuilder {
    public final Context context;
    public FactorySupplier factorySupplier;
    public boolean built;

    public PlayerBuilder(Context context) {
        this.context = context;
    }

    /** A new ExoPlayer with these settings. */
    public ExoPlayer build() {
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        if (factorySupplier != null) {
            builder.setMediaSourceFactory(factorySupplier.get());
        }
        return builder.build();
    }
}
