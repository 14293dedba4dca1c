/*
 * Value pair of a SurfaceEdge and a list of output configs; the constructor rejects null for
 * either, and equals and hashCode compare both.
 */
package app.camera2;

import androidx.camera.core.processing.SurfaceEdge;

import java.util.List;

public final class SurfaceEdgeConfig {
    public final SurfaceEdge surfaceEdge;
    public final List outConfigs;

    public SurfaceEdgeConfig(SurfaceEdge surfaceEdge, List outConfigs) {
        if (surfaceEdge == null) {
            throw new NullPointerException("Null surfaceEdge");
        }
        this.surfaceEdge = surfaceEdge;
        // surfaceEdge is checked first, so when both are null the error names surfaceEdge.
        if (outConfigs == null) {
            throw new NullPointerException("Null outConfigs");
        }
        // The list reference is kept as given, so later changes to that list change equals and
        // hashCode.
        this.outConfigs = outConfigs;
    }

    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof SurfaceEdgeConfig) {
            SurfaceEdgeConfig other = (SurfaceEdgeConfig) o;
            SurfaceEdge otherSurfaceEdge = other.surfaceEdge;
            if (!surfaceEdge.equals(otherSurfaceEdge) || !outConfigs.equals(other.outConfigs)) {
                return false;
            }
            return z;
        }
        return false;
    }

    public final int hashCode() {
        // Same 1000003 multiply-and-XOR scheme as PendingSnapshot, over the two fields.
        return (surfaceEdge.hashCode() ^ 0xf4243) * 1000003 ^ outConfigs.hashCode();
    }

    public final String toString() {
        return "In{surfaceEdge=" + surfaceEdge + ", outConfigs=" + outConfigs + "}";
    }
}
