/*
 * Contract for getting an orientation value through a header parser.
 */
package app.image.decode;

import java.io.IOException;

public interface OrientationReader
{

    public abstract int readOrientation(ImageHeaderParser imageheaderparser)
            throws IOException;
}
