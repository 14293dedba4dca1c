/*
 * Seek map that keeps local copies of its constructor arguments, converts a byte position to time
 * on a linear scale, and returns the stored data end position and bitrate.
 */
package app.media.seek;

import r1.l_2;

public final class ConstantBitrateSeekMap extends l_2 implements
        Seeker {
    public final long sizeBytes;
    public final int bitrate;
    public final int frameSize;
    public final boolean isCbr;
    public final long dataEndPosition;

    public ConstantBitrateSeekMap(int bitrate, int frameSize, long dataEndPosition, long sizeBytes, boolean isCbr) {
        super(bitrate, frameSize, dataEndPosition, sizeBytes, isCbr);
        this.sizeBytes = sizeBytes;
        this.bitrate = bitrate;
        this.frameSize = frameSize;
        this.isCbr = isCbr;
        this.dataEndPosition = dataEndPosition == -1L ? -1L : dataEndPosition;
    }

    /**
     * Positions before b clamp to 0; for example, 16000 bytes past b with e = 128000 gives
     * 16000*8000000/128000 = 1000000.
     */
    @Override
    public long getTimeUs(long position) {
        // b and e are the fields inherited from the base seek map
        return Math.max(0L, position - b) * 8000000L / e;
    }

    @Override
    public long getDataEndPosition() {
        return this.dataEndPosition;
    }

    @Override
    public int getBitrate() {
        return this.bitrate;
    }

}
