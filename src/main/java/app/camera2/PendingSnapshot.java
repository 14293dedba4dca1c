/*
 * Value object holding a JPEG quality, a rotation in degrees and a completer, with equals,
 * hashCode and toString over all three fields.
 */
package app.camera2;

import e0.i_2;

public final class PendingSnapshot {
    public final int jpegQuality;
    public final int rotationDegrees;
    public final i_2 completer;

    public PendingSnapshot(int jpegQuality, int rotationDegrees, i_2 completer) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
        this.completer = completer;
    }

    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof PendingSnapshot) {
            PendingSnapshot other = (PendingSnapshot) o;
            int otherJpegQuality = other.jpegQuality;
            // completer is not null-checked in the constructor, so equals and hashCode throw
            // NullPointerException when it is null.
            if (jpegQuality != otherJpegQuality || rotationDegrees != other.rotationDegrees || !completer.equals(other.completer)) {
                return false;
            }
            return z;
        }
        return false;
    }

    public final int hashCode() {
        // 0xf4243 equals 1000003; each step multiplies by 1000003 and XORs in the next field, so
        // equal objects hash equally.
        return ((jpegQuality ^ 0xf4243) * 1000003 ^ rotationDegrees) * 1000003 ^ completer.hashCode();
    }

    public final String toString() {
        return "PendingSnapshot{jpegQuality=" + jpegQuality + ", rotationDegrees=" + rotationDegrees + ", completer=" + completer + "}";
    }
}
