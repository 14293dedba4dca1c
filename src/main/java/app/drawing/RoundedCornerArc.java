/*
 * Finds, in the constructor, the circle of a given radius that touches both sides of a corner. It
 * records the two touch points, the circle's centre, the square that bounds it, and the start and
 * sweep angles in degrees for drawing it as an arc. computeVertexAngle gives the corner angle by
 * the law of cosines and is reused to measure both arc angles.
 */
package app.drawing;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Geometry of an arc with the given radius that rounds the corner at the vertex
 * between the two neighbouring points.
 */
public final class RoundedCornerArc {
    public final RectF arcRect;
    public final PointF pointCenter;
    public final PointF point1;
    public final PointF point2;
    public final float sweepAngle;
    public final float startAngle;
    /**
     * Held in radians, while startAngle and sweepAngle are in degrees.
     */
    public final float vertexAngle;
    public final PointF vertex;

    public RoundedCornerArc(float vertexX, float vertexY, float x1, float y1, float x2, float y2, float radius) {
        this.vertex = new PointF(vertexX, vertexY);
        double side1 = Math.sqrt(((x1 - vertexX) * (x1 - vertexX)) + ((y1 - vertexY) * (y1 - vertexY)));
        double side2 = Math.sqrt(((x2 - vertexX) * (x2 - vertexX)) + ((y2 - vertexY) * (y2 - vertexY)));
        double side3 = Math.sqrt(((x2 - x1) * (x2 - x1)) + ((y2 - y1) * (y2 - y1)));
        double angle = Math.acos((((side1 * side1) + (side2 * side2)) - (side3 * side3)) / ((2.0d * side1) * side2));
        this.vertexAngle = (float) angle;
        // A radius that is zero, negative or NaN puts every point on the vertex and gives zero
        // angles; vertexAngle is set either way.
        if (!(radius > 0.0f)) {
            this.point1 = new PointF(vertexX, vertexY);
            this.point2 = new PointF(vertexX, vertexY);
            this.pointCenter = new PointF(vertexX, vertexY);
            this.arcRect = new RectF();
            this.startAngle = 0.0f;
            this.sweepAngle = 0.0f;
            return;
        }
        double halfAngle = angle / 2.0d;
        // This is the distance from the vertex to each touch point, radius / tan(angle/2),
        // measured along each side.
        double tan = radius / Math.tan(halfAngle);
        this.point1 = new PointF((float) (vertexX + ((x1 - vertexX) * (tan / side1))), (float) (vertexY + ((y1 - vertexY) * (tan / side1))));
        this.point2 = new PointF((float) (vertexX + ((x2 - vertexX) * (tan / side2))), (float) (vertexY + ((y2 - vertexY) * (tan / side2))));
        // The touch points' midpoint lies on the bisector, and scaling its offset from the vertex
        // by 1/cos² of the half angle reaches the centre. Example: vertex (0,0), sides toward
        // (100,0) and (0,100), radius 10 give touch points (10,0) and (0,10), midpoint (5,5) and
        // centre (10,10).
        double cos = 1.0d / (Math.cos(halfAngle) * Math.cos(halfAngle));
        this.pointCenter = new PointF((float) (vertexX + ((((this.point1.x + this.point2.x) / 2.0d) - vertexX) * cos)), (float) (vertexY + ((((this.point1.y + this.point2.y) / 2.0d) - vertexY) * cos)));
        this.arcRect = new RectF(this.pointCenter.x - radius, this.pointCenter.y - radius, this.pointCenter.x + radius, this.pointCenter.y + radius);
        double startAngleRadians = computeVertexAngle(this.pointCenter.x, this.pointCenter.y, this.point2.x, this.point2.y, this.pointCenter.x + radius, this.pointCenter.y);
        // The measured angle from the +x direction is 0 to 180 degrees, so when point2 is not
        // below the centre it becomes 360 minus it; in the example this gives 180.
        this.startAngle = (float) (this.point2.y > this.pointCenter.y ? Math.toDegrees(startAngleRadians) : Math.toDegrees(6.283185307179586d - startAngleRadians));
        // This is the angle at the centre between the touch points, 90 degrees in the example.
        this.sweepAngle = (float) Math.toDegrees(computeVertexAngle(this.pointCenter.x, this.pointCenter.y, this.point1.x, this.point1.y, this.point2.x, this.point2.y));
    }

    /**
     * Returns the angle at the vertex in radians, from 0 to π, found from the three side lengths.
     */
    public static double computeVertexAngle(float vertexX, float vertexY, float x1, float y1, float x2, float y2) {
        double side1 = Math.sqrt(((x1 - vertexX) * (x1 - vertexX)) + ((y1 - vertexY) * (y1 - vertexY)));
        double side2 = Math.sqrt(((x2 - vertexX) * (x2 - vertexX)) + ((y2 - vertexY) * (y2 - vertexY)));
        return Math.acos((((side1 * side1) + (side2 * side2)) - (Math.sqrt(((x2 - x1) * (x2 - x1)) + ((y2 - y1) * (y2 - y1))) * Math.sqrt(((x2 - x1) * (x2 - x1)) + ((y2 - y1) * (y2 - y1))))) / ((2.0d * side1) * side2));
    }

    @Override
    public final String toString() {
        return "{pointVertex=" + this.vertex + ", point1=" + this.point1 + ", point2=" + this.point2 + ", pointCenter=" + this.pointCenter + ", arcRect=" + this.arcRect + ", startAngle=" + this.startAngle + ", sweepAngle=" + this.sweepAngle + ", vertexAngle=" + this.vertexAngle + '}';
    }
}
