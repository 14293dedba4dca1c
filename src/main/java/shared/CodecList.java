/*
 * Lets callers walk the device codec list by index, from 0 to codecCount() - 1, and query each
 * codec's capabilities for required or supported features.
 */
package shared;

import android.media.MediaCodecInfo;

/**
 * The device's media codecs as a list: codecCount / codecInfo(i), feature checks on a codec's
 * capabilities, whether audio codecs are listed (supportsAudio) and a list-specific flag (setFlag).
 */
public interface CodecList {
    int codecCount();

    MediaCodecInfo codecInfo(int index);

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean supportsAudio();

    void setFlag(boolean flag);
}
