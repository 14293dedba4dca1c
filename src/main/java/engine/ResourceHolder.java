package engine;

import com.bumptech.glide.load.engine.Resource;

/**
 * A loaded image resource held by the image engine (Glide's Resource).
 */
public interface ResourceHolder<Z> extends Resource<Z> {
}
