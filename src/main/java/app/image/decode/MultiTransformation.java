/*
 * Chains transformations into one: each transformation runs on the previous result. The chain also
 * serves as a single cache key whose digest, equality and hash follow the list in order.
 */
package app.image.decode;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.image.resource.DecodedResource;

public final class MultiTransformation
    implements Transformation
{

    public final List transforms;

    public MultiTransformation(Transformation... transformations)
    {
        // An empty chain is rejected, so transform always returns the output of some
        // transformation.
        if(transformations.length == 0)
        {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        } else
        {
            transforms = Arrays.asList(transformations);
            return;
        }
    }

    @Override
    public final DecodedResource transform(com.bumptech.glide.f_2 context, DecodedResource resource, int i, int j)
    {
        Iterator iterator = transforms.iterator();
        DecodedResource current = resource;
        while(iterator.hasNext())
        {
            DecodedResource transformed = ((Transformation)iterator.next()).transform(context, current, i, j);
            // Intermediate results are recycled; the original input and the new result are kept.
            if(current != null && !current.equals(resource) && !current.equals(transformed))
            {
                current.recycle();
            }
            current = transformed;
        }
        return current;
    }

    @Override
    public final void updateDigest(MessageDigest messagedigest)
    {
        Transformation transformation;
        // Each transformation writes its digest in list order, so the same transformations in
        // another order feed the digest differently.
        for(Iterator iterator = transforms.iterator(); iterator.hasNext(); transformation.updateDigest(messagedigest))
        {
            transformation = (Transformation)iterator.next();
        }

    }

    @Override
    public final boolean equals(Object obj)
    {
        if(!(obj instanceof MultiTransformation))
        {
            return false;
        } else
        {
            return transforms.equals(((MultiTransformation)obj).transforms);
        }
    }

    @Override
    public final int hashCode()
    {
        return transforms.hashCode();
    }
}
