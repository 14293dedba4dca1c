/*
 * Holds four zoom values: the current ratio, the maximum and minimum ratios, and a linear zoom.
 * All are final and set only by the constructor, which checks no ranges. Equality compares raw
 * bits through Float.floatToIntBits, so NaN equals NaN and 0.0f differs from -0.0f, unlike ==. The
 * hash folds the same bits, so it stays consistent with equals.
 */
package camera.core;

/**
 * Immutable snapshot of the zooming parameters.
 */
public final class ZoomState {

    /**
     * Current zoom ratio.
     */
    public final float zoomRatio;

    /**
     * Maximum zoom ratio.
     */
    public final float maxZoomRatio;

    /**
     * Minimum zoom ratio.
     */
    public final float minZoomRatio;

    /**
     * Current linear zoom.
     */
    public final float linearZoom;

    /**
     * The maximum ratio comes before the minimum in the argument order. Nothing checks that
     * zoomRatio lies between them.
     */
    public ZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZoomState) {
            ZoomState that = (ZoomState) o;
            return Float.floatToIntBits(zoomRatio) == Float.floatToIntBits(that.zoomRatio)
                    && Float.floatToIntBits(maxZoomRatio) == Float.floatToIntBits(that.maxZoomRatio)
                    && Float.floatToIntBits(minZoomRatio) == Float.floatToIntBits(that.minZoomRatio)
                    && Float.floatToIntBits(linearZoom) == Float.floatToIntBits(that.linearZoom);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 1000003 and XORs in the next field's bits, so
        // the field order affects the result.
        return (((Float.floatToIntBits(zoomRatio) ^ 0xf4243) * 1000003 ^ Float.floatToIntBits(maxZoomRatio)) * 1000003
                ^ Float.floatToIntBits(minZoomRatio)) * 1000003 ^ Float.floatToIntBits(linearZoom);
    }

    @Override
    public String toString() {
        return "ImmutableZoomState{zoomRatio=" + zoomRatio + ", maxZoomRatio=" + maxZoomRatio + ", minZoomRatio="
                + minZoomRatio + ", linearZoom=" + linearZoom + "}";
    }

}
