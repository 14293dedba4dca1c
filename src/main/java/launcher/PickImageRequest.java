/*
 * Holds one mutable media type, which starts as PickImageType.DEFAULT until a caller changes it.
 */
package launcher;

import picker.PickImageType;

/**
 * A photo picker request (AndroidX PickVisualMediaRequest): the kind of media offered.
 */
public final class PickImageRequest {
    public PickImageType mediaType = PickImageType.DEFAULT;
}
