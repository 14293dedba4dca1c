// Stand-in for Material's CanvasCompat.CanvasOperation (material >= 1.9; the CanvasCompat of the 1.6.0 this build uses lacks it).
package com.google.android.material.canvas.ops;

import android.graphics.Canvas;

/**
 * Canvas helpers of Material: CanvasOperation is a drawing step run on a canvas (for example inside
 * a clip).
 */
public final class CanvasCompat {
    private CanvasCompat() {
    }

    /** A drawing step run on a canvas. */
    public interface CanvasOperation {
        void run(Canvas canvas);
    }
}
