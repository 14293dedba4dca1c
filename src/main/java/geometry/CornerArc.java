/*
 * Captures the rounded-corner geometry that RoundedCornerArc computes as final fields, which a
 * path builder can use directly.
 */
package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

import app.drawing.RoundedCornerArc;

/**
 * The rounded corner at a vertex as a path draws it (app.drawing.RoundedCornerArc's geometry): the
 * path comes in at startPoint (the tangent point towards the second neighbour), arcs over
 * arcBounds from startAngle by sweepAngle, and leaves at endPoint (the tangent point towards the
 * first neighbour).
 */
public final class CornerArc {
    public final PointF startPoint;
    public final PointF endPoint;
    public final RectF arcBounds;
    public final float startAngle;
    public final float sweepAngle;

    public CornerArc(float vertexX, float vertexY, float x1, float y1, float x2, float y2, float radius) {
        RoundedCornerArc arc = new RoundedCornerArc(vertexX, vertexY, x1, y1, x2, y2, radius);
        // The path enters at RoundedCornerArc's point2 and leaves at point1, so start and end are
        // crossed relative to that class's naming.
        this.startPoint = arc.point2;
        this.endPoint = arc.point1;
        // Shares the arc's RectF object rather than copying it, and arc itself is not kept.
        this.arcBounds = arc.arcRect;
        this.startAngle = arc.startAngle;
        this.sweepAngle = arc.sweepAngle;
    }
}
