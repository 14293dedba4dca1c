/*
 * Declares three PropKey constants for image spans: destination, size, and whether the replacement
 * text is a link.
 */
package app.text.image;

import props.PropKey;

public abstract class ImageSpanKeys {
    public static final PropKey IMAGE_DESTINATION = new PropKey("image-destination");
    public static final PropKey IMAGE_REPLACEMENT_TEXT_IS_LINK = new PropKey("image-replacement-text-is-link");
    public static final PropKey IMAGE_SIZE = new PropKey("image-size");
}
