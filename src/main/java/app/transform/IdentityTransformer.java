/*
 * Transformer that returns the given resource unchanged and ignores the options. One shared
 * instance serves all callers.
 */
package app.transform;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public final class IdentityTransformer implements Transformer {
    public static final IdentityTransformer instance = new IdentityTransformer();

    @Override
    public final Resource apply(Resource base, Options source) {
        return base;
    }
}
