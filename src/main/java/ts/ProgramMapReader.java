/*
 * Holds the demuxer it belongs to and the PID its table arrives on, both fixed at construction.
 */
package ts;

/**
 * Reader of one program's map table (PMT), found on the given PID of a demuxer's stream.
 */
public final class ProgramMapReader {
    public final TsDemuxer demuxer;
    public final int pid;

    public ProgramMapReader(TsDemuxer demuxer, int pid) {
        this.demuxer = demuxer;
        this.pid = pid;
    }
}
