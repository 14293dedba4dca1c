/*
 * Wraps a Glide RequestManager. It turns a resource class into a k_2 request wrapper and exposes
 * the locked decode-as-Bitmap options.
 */
package com.bumptech.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;

/**
 * Obfuscated name of Glide's RequestManager (the other version's R8 name): the real one is {@link #manager};
 * k(resourceClass) is as(resourceClass), the static k the bitmap decode options asBitmap() applies.
 */
public final class m_2 {
    /** RequestManager.DECODE_TYPE_BITMAP: decode as a Bitmap. */
    public static final RequestOptions k = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    public final RequestManager manager;

    public m_2(RequestManager manager) {
        this.manager = manager;
    }

    /** A request for the given resource class (RequestManager.as). */
    public <T> k_2 k(Class<T> resourceClass) {
        // Each call starts a new request from the manager, so requests never share a builder.
        return new k_2(manager.as(resourceClass));
    }
}
