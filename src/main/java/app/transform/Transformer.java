package app.transform;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public interface Transformer {
    /**
     * Transcodes base into another resource with the given options; implementations may return
     * base unchanged.
     */
    Resource apply(Resource base, Options source);
}
