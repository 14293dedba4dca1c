/*
 * Seek map backed by a one-entry A_2 index built from the start time and a zero, which handles
 * seekability, seek points and m(). getDataEndPosition reports the durationUs argument, and the
 * bitrate is derived once in the constructor.
 */
package app.media.seek;

import java.math.RoundingMode;

import G3.b_2;

import r1.A_2;
import r1.B_2;

public final class IndexedSeekMap implements Seeker {
    public final A_2 index;
    public final long durationUs;
    public final int bitrate;

    public IndexedSeekMap(long positionUs, long startTimeUs, long durationUs) {
        this.index =
                new A_2(positionUs, new long[] {startTimeUs}, new long[] {0});
        this.durationUs = durationUs;
        // Bitrate stays -Integer.MAX_VALUE unless positionUs differs from the marker
        // -9223372036854775807 and the computed value lies between 1 and Integer.MAX_VALUE, so
        // zero, negative or oversized results are dropped.
        int bitrate = -Integer.MAX_VALUE;
        if (positionUs != -9223372036854775807L) {
            long calculatedBitrate = S0.A_2.P(durationUs - startTimeUs,
                    8L, positionUs, RoundingMode.HALF_UP);
            if (calculatedBitrate > 0 && calculatedBitrate <= Integer.MAX_VALUE) {
                bitrate =
                        (int) calculatedBitrate;
            }
        }
        this.bitrate = bitrate;
    }

    @Override
    public long getTimeUs(long position) {
        A_2 index = this.index;
        b_2 timesUs = index.b;
        return timesUs.a == 0 ? -9223372036854775807L : timesUs.j(S0.A_2.b(index.a, position));
    }

    @Override
    public long getDataEndPosition() {
        return this.durationUs;
    }

    @Override
    public boolean j() {
        return this.index.j();
    }

    @Override
    public B_2 k(long time) {
        return this.index.k(time);
    }

    @Override
    public int getBitrate() {
        return this.bitrate;
    }

    @Override
    public long m() {
        return this.index.c;
    }
}
