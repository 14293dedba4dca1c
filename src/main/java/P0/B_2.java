/*
 * Static helper that turns a URI string into a media item; the private constructor keeps the class
 * from being instantiated.
 */
package P0;

import androidx.media3.common.MediaItem;

/**
 * Obfuscated name of media3's MediaItem factory: a(uri) is MediaItem.fromUri(uri).
 */
public final class B_2 {
    private B_2() {
    }

    public static MediaItem a(String uri) {
        return MediaItem.fromUri(uri);
    }
}
