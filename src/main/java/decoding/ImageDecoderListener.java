/*
 * Adapts the app's decode options to the platform header callback. Glide's default listener is
 * built once in the constructor, and every onHeaderDecoded call is forwarded to it unchanged.
 */
package decoding;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import load.DecodeOptions;

/**
 * Sets up a platform ImageDecoder once the image header is known: target size from the requested
 * width and height, allocator and colour space from the decode options (Glide's defaults).
 */
public final class ImageDecoderListener implements ImageDecoder.OnHeaderDecodedListener {
    private final DefaultOnHeaderDecodedListener delegate;

    public ImageDecoderListener(int requestedWidth, int requestedHeight, DecodeOptions options) {
        // Only options.options is passed on, so whatever else DecodeOptions carries has no effect
        // on how the decoder is set up.
        this.delegate = new DefaultOnHeaderDecodedListener(requestedWidth, requestedHeight, options.options);
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        delegate.onHeaderDecoded(decoder, info, source);
    }
}
