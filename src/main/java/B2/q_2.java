/*
 * A contract for pointing Android media readers at a data source. D prepares a MediaExtractor and
 * may throw IOException; w prepares a MediaMetadataRetriever and declares no checked exception.
 */
package B2;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Obfuscated name of Glide's VideoDecoder.MediaInitializer: points an extractor (D) or a retriever (w) at the data.
 */
public interface q_2 {
    void D(MediaExtractor extractor, Object data) throws IOException;

    void w(MediaMetadataRetriever retriever, Object data);
}
