/*
 * Three nested holders chain a drawable to its decoder: c_2.a is a State, State.a a FrameLoader
 * and FrameLoader.a the decoder, so reaching it takes drawable.a.a.a. Each link is final and set
 * only in a constructor, and none is checked for null.
 */
package G2;

/**
 * Obfuscated name of Glide's GifDrawable: a (GifState) -> a (GifFrameLoader) -> a (its GIF decoder).
 */
public final class c_2 {
    public final State a;

    public c_2(State state) {
        this.a = state;
    }

    /** GifDrawable's state: a is the frame loader. */
    public static final class State {
        public final FrameLoader a;

        public State(FrameLoader frameLoader) {
            this.a = frameLoader;
        }
    }

    /** The frame loader: a is the GIF decoder. */
    public static final class FrameLoader {
        public final Object a;

        public FrameLoader(Object gifDecoder) {
            this.a = gifDecoder;
        }
    }
}
