/*
 * A single shared transformation that hands back the same resource for any requested size. Because
 * updateDiskCacheKey writes nothing into the digest, it adds nothing to the cache key.
 */
package platform;

import app.imaging.ResourceTransformation;
import app.resource.ResourceHolder;

import com.bumptech.glide.f_2;

import java.security.MessageDigest;

// 不做任何处理、原样返回资源的变换
public final class IdentityTransformation implements ResourceTransformation {
    public static final IdentityTransformation IDENTITY = new IdentityTransformation();

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
    }

    @Override
    public final ResourceHolder transform(f_2 context, ResourceHolder resource, int outWidth, int outHeight) {
        return resource;
    }
}
