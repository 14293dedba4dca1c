/*
 * Peeks at a pack header without consuming it. It reads nine bytes, restores the position, checks
 * fixed marker bits and packs the scattered clock bit fields into one long.
 */
package ts;

import media.ParsableByteArray;

/**
 * Reads the system clock reference (SCR) of an MPEG program stream pack header.
 */
public final class TsTimestampReader {
    /** The value returned when no usable clock is present (C.TIME_UNSET). */
    public static final long TIME_UNSET = -9223372036854775807L;

    private TsTimestampReader() {
    }

    /**
     * The 33-bit SCR base of the pack header at the current position (which is left unchanged),
     * or TIME_UNSET when fewer than 9 bytes remain or the marker bits are wrong.
     */
    public static long readScrValue(ParsableByteArray packet) {
        int start = packet.position;
        if (packet.bytesLeft() < 9) {
            return TIME_UNSET;
        }
        byte[] scr = new byte[9];
        packet.readBytes(0, scr, scr.length);
        // Restored so the caller sees the packet position unchanged whether or not a clock is
        // found.
        packet.setPosition(start);
        // The first test requires the top two bits of byte 0 to be 01 with bit 2 set, as an MPEG-2
        // pack header has; each later test checks one marker bit.
        if ((scr[0] & 0xC4) != 0x44 || (scr[2] & 0x04) != 0x04 || (scr[4] & 0x04) != 0x04
                || (scr[5] & 0x01) != 0x01 || (scr[8] & 0x03) != 0x03) {
            return TIME_UNSET;
        }
        // The bits map as follows: byte0 bits 5–3 become bits 32–30, byte0 bits 1–0 become 29–28,
        // byte1 becomes 27–20, byte2 bits 7–3 become 19–15, byte2 bits 1–0 become 14–13, byte3
        // becomes 12–5, and byte4 bits 7–3 become 4–0. The long masks also stop sign extension and
        // int overflow in the shifts.
        return (((scr[0] & 0x38L) >> 3) << 30)
                | ((scr[0] & 0x03L) << 28)
                | ((scr[1] & 0xFFL) << 20)
                | (((scr[2] & 0xF8L) >> 3) << 15)
                | ((scr[2] & 0x03L) << 13)
                | ((scr[3] & 0xFFL) << 5)
                | ((scr[4] & 0xF8L) >> 3);
    }
}
