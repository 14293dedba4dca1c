/*
 * Pairs a PracticeSource with its position, copied into code once when the result is built.
 */
package scan;

import app.practice.result.PracticeSource;

/**
 * Which capture tab the pages being recognised came from: code is the tab's position (for a
 * composition scene 0 is the composition topic, 1 the picture-talk picture).
 */
public final class ScanResult {
    public final int code;
    public final PracticeSource source;

    public ScanResult(PracticeSource source) {
        this.source = source;
        this.code = source.position;
    }
}
