/*
 * Wraps a Glide RequestBuilder so that apply and load each return a new wrapper around the builder
 * Glide hands back. A starts the load into a target.
 */
package com.bumptech.glide;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Obfuscated name of Glide's RequestBuilder: a(options) is apply, C(model) is load, A(target, options) is into;
 * the real one is {@link #builder}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class k_2 {
    public final RequestBuilder builder;

    public k_2(RequestBuilder builder) {
        this.builder = builder;
    }

    // The result wraps whatever apply returns and is a new wrapper each time. Chain calls on the
    // returned value.
    public k_2 a(BaseRequestOptions options) {
        return new k_2(builder.apply(options));
    }

    public k_2 C(Object model) {
        return new k_2(builder.load(model));
    }

    /** Starts the load into the target (the options are this request's own). */
    public Target A(Object target, k_2 options) {
        // The load runs through options' builder, not this one's. The target must be a Target, or
        // the cast throws ClassCastException.
        return options.builder.into((Target) target);
    }
}
