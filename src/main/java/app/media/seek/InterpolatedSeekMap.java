/*
 * Seek map over parallel timesUs and positions arrays that maps each way by linear interpolation
 * through interpolate. It is always seekable, reports -Integer.MAX_VALUE as bitrate and -1 as data
 * end, and gives its duration from m().
 */
package app.media.seek;

import S0.A_2;

import android.util.Pair;

import r1.B_2;
import r1.D_2;

public final class InterpolatedSeekMap implements Seeker {
    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;

    public InterpolatedSeekMap(long durationUs, long[] timesUs, long[] positions) {
        this.timesUs = timesUs;
        this.positions = positions;
        // When durationUs is the marker -9223372036854775807, the duration comes from the last
        // positions entry via A_2.I, so positions must not be empty.
        this.durationUs = durationUs == -9223372036854775807L
                ? A_2.I(positions[positions.length - 1]) : durationUs;
    }

    @Override
    public long getTimeUs(long position) {
        return A_2.I(interpolate(position, this.timesUs, this.positions).second);
    }

    @Override
    public long getDataEndPosition() {
        return -1L;
    }

    @Override
    public boolean j() {
        return true;
    }

    @Override
    public B_2 k(long positionUs) {
        // The request goes through A_2.i with bounds 0 and durationUs and then A_2.V before
        // lookup; both returned seek points are the same.
        final long positionUs0 = A_2.V(A_2.i(positionUs, 0L, this.durationUs));
        Pair<Long, Long> timeUsAndOffset = interpolate(positionUs0, positions, timesUs);
        D_2 firstSeekPoint = new D_2(
                A_2.I(timeUsAndOffset.first), timeUsAndOffset.second);
        return new B_2(firstSeekPoint, firstSeekPoint);
    }

    @Override
    public int getBitrate() {
        return -Integer.MAX_VALUE;
    }

    @Override
    public long m() {
        return this.durationUs;
    }

    // Linear interpolation between neighbouring points; past the last point that point is returned.
    public static Pair<Long, Long> interpolate(long value, long[] x, long[] y) {
        int currentIndex = A_2.d(x, value, true);
        long xA = x[currentIndex];
        long yA = y[currentIndex];
        if (currentIndex == x.length - 1) {
            return Pair.create(xA, yA);
        }
        long xB = x[currentIndex + 1];
        long yB = y[currentIndex + 1];
        long xDifference = xB - xA;
        // Equal neighbouring x values give fraction 0 and so yA; for example, x 0 and 100, y 0 and
        // 1000, value 25 give the pair (25, 250), with the long cast truncating.
        double fractionBetween =
                xDifference == 0 ? 0.0 : ((double) value - xA) / (double) xDifference;
        long interpolatedY = (long) (fractionBetween * (yB - yA)) + yA;
        return Pair.create(value, interpolatedY);
    }
}
