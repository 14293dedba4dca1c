/*
 * Pairs a renderer host, wrapped in its own holder at construction, with a mutable elapsed-time
 * counter that starts at zero.
 */
package app.audio;

/**
 * An audio input that counts how long it has been feeding its renderer (elapsedMillis).
 */
public final class AudioSource {
    /** Holds the renderer the source feeds. */
    public static final class RendererHolder {
        public final AudioRendererHost rendererHost;

        public RendererHolder(AudioRendererHost rendererHost) {
            this.rendererHost = rendererHost;
        }
    }

    public final RendererHolder rendererHolder;
    public long elapsedMillis;

    public AudioSource(AudioRendererHost rendererHost) {
        // Each source builds a fresh holder, so holders are never shared between sources.
        this.rendererHolder = new RendererHolder(rendererHost);
    }
}
