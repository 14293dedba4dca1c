/*
 * A parser contract: parse streams cue groups filtered by SubtitleOutput to a callback, and
 * parseBytes gathers a whole range into a DecodeResult.
 */
package subtitle;

import media.OutputCallback;

/**
 * A subtitle format parser: parse reports each group of cues with its timing; parseBytes collects
 * them into a subtitle; register tells how new cues replace shown ones (1 = merge).
 */
public interface PrivacyDialogs {
    void parse(byte[] data, int offset, int length, SubtitleOutput options, OutputCallback output);

    /**
     * The offset comes before the array here, unlike in parse.
     */
    DecodeResult parseBytes(int offset, byte[] data, int length);

    int register();

    void reset();
}
