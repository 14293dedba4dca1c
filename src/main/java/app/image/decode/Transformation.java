/*
 * Turns a decoded resource into another for a target width and height, and is also a cache key.
 */
package app.image.decode;

import app.image.resource.DecodedResource;

public interface Transformation extends CacheKey {
    DecodedResource transform(com.bumptech.glide.f_2 context, DecodedResource resource, int width, int height);
}
