/*
 * Contract for checking whether an input can be decoded with given options, then decoding it with
 * two int arguments and the options.
 */
package app.image.decode;

import java.io.IOException;

import app.image.resource.DecodedResource;

public interface ResourceDecoder {

    public abstract boolean handles(Object obj, Options options)
            throws IOException;

    public abstract DecodedResource decode(Object obj, int i, int j, Options options)
            throws IOException;
}
