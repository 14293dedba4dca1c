/*
 * Immutable options that a parser reads to decide which parsed cues it reports and in what order.
 */
package subtitle;

/**
 * Which parsed cues a subtitle parser reports: those from startTimeUs on, and with outputAllCues
 * also the earlier ones (after the later ones).
 */
public final class SubtitleOutput {
    public final long startTimeUs;
    public final boolean outputAllCues;

    public SubtitleOutput(long startTimeUs, boolean outputAllCues) {
        this.startTimeUs = startTimeUs;
        this.outputAllCues = outputAllCues;
    }
}
