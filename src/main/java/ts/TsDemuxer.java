/*
 * Plain mutable state: payloadReaders maps PIDs to readers, and other code changes the
 * remainingPmts counter directly.
 */
package ts;

import android.util.SparseArray;

/**
 * State of an MPEG transport stream demuxer: the section reader of each PID and how many program
 * map tables are still awaited.
 */
public final class TsDemuxer {
    public final SparseArray payloadReaders = new SparseArray();
    public int remainingPmts;
}
