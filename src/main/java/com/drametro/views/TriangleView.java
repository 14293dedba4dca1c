/*
 * Fills a triangle that touches the view's edges and points left, up, right or down for direction
 * 0 to 3. It can round the apex with topRadius and the two base corners with bottomRadius.
 * updatePath rebuilds the shared path from the current size and direction whenever either changes,
 * and onDraw fills that path with the paint, whose color callers set.
 */
package com.drametro.views;

import geometry.CornerArc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class TriangleView extends View {
    /**
     * Starts at 3, pointing down, but the constructor overwrites it with the attribute value,
     * which defaults to 1.
     */
    public int direction = 3;
    public final Path path = new Path();
    public final Paint paint = new Paint();
    public float topRadius;
    public float bottomRadius;

    public TriangleView(Context context) {
        this(context, null, 0);
    }

    public final void updatePath() {
        int width = getWidth();
        int height = getHeight();
        // Nothing is built before the first size is known. The check comes before reset, so a zero
        // size keeps the last path.
        if (width <= 0 || height <= 0) {
            return;
        }
        Path path = this.path;
        path.reset();
        // Java keeps the sign of the dividend: a direction of 5 gives 1, but -1 gives -1, which
        // ends at the return below.
        int i = this.direction % 4;
        float apexX;
        float apexY;
        float secondX;
        float secondY;
        float thirdX;
        float thirdY;
        // Case 0 puts the apex at the middle of the left edge with the base along the right edge.
        // Case 1 has the apex at top center with the base along the bottom. Case 2 has the apex at
        // right middle with the base on the left. Case 3 has the apex at bottom center with the
        // base along the top.
        if (i == 0) {
            thirdY = height;
            secondX = width;
            apexY = 0.5f * thirdY;
            apexX = 0.0f;
            secondY = 0.0f;
            thirdX = secondX;
        } else if (i == 1) {
            secondX = width;
            apexX = 0.5f * secondX;
            thirdY = height;
            secondY = thirdY;
            thirdX = 0.0f;
            apexY = 0.0f;
        } else {
            if (i == 2) {
                secondY = height;
                apexY = 0.5f * secondY;
                thirdX = 0.0f;
                thirdY = 0.0f;
                apexX = width;
            } else {
                if (i != 3) {
                    // Negative directions draw nothing.
                    return;
                }
                thirdX = width;
                apexX = 0.5f * thirdX;
                apexY = height;
                thirdY = 0.0f;
                secondY = 0.0f;
            }
            secondX = 0.0f;
        }
        float topRadius = this.topRadius;
        // NaN radii also fail the > 0 tests, so the plain triangle is drawn unless one radius is
        // positive.
        if (!(topRadius > 0.0f) && !(this.bottomRadius > 0.0f)) {
            path.moveTo(apexX, apexY);
            path.lineTo(secondX, secondY);
            path.lineTo(thirdX, thirdY);
        } else {
            // Each corner is given as its own point followed by the other two in path order. The
            // apex uses topRadius and both base corners use bottomRadius.
            CornerArc cornerArc = new CornerArc(apexX, apexY, secondX, secondY, thirdX, thirdY, topRadius);
            CornerArc cornerArc2 = new CornerArc(secondX, secondY, thirdX, thirdY, apexX, apexY, this.bottomRadius);
            CornerArc cornerArc3 = new CornerArc(thirdX, thirdY, apexX, apexY, secondX, secondY, this.bottomRadius);
            PointF pointF7 = cornerArc.startPoint;
            path.moveTo(pointF7.x, pointF7.y);
            RectF rectF = cornerArc.arcBounds;
            // An empty arc box skips the arc, so the path just joins that corner's start and end
            // points with straight lines.
            if (!rectF.isEmpty()) {
                path.arcTo(rectF, cornerArc.startAngle, cornerArc.sweepAngle);
            }
            PointF pointF8 = cornerArc.endPoint;
            path.lineTo(pointF8.x, pointF8.y);
            PointF pointF9 = cornerArc2.startPoint;
            path.lineTo(pointF9.x, pointF9.y);
            RectF rectF2 = cornerArc2.arcBounds;
            if (!rectF2.isEmpty()) {
                path.arcTo(rectF2, cornerArc2.startAngle, cornerArc2.sweepAngle);
            }
            PointF pointF10 = cornerArc2.endPoint;
            path.lineTo(pointF10.x, pointF10.y);
            PointF pointF11 = cornerArc3.startPoint;
            path.lineTo(pointF11.x, pointF11.y);
            RectF rectF3 = cornerArc3.arcBounds;
            if (!rectF3.isEmpty()) {
                path.arcTo(rectF3, cornerArc3.startAngle, cornerArc3.sweepAngle);
            }
            PointF pointF12 = cornerArc3.endPoint;
            path.lineTo(pointF12.x, pointF12.y);
        }
        path.close();
    }

    public int getDirection() {
        return this.direction;
    }

    public int getTriangleColor() {
        return this.paint.getColor();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath();
    }

    public void setDirection(int direction) {
        // Normalizes to 0..3: for example, -5 gives abs(-1) = 1 and 7 gives 3. An unchanged
        // direction skips the rebuild.
        int abs = Math.abs(direction % 4);
        if (this.direction == abs) {
            return;
        }
        this.direction = abs;
        updatePath();
    }

    public void setTriangleColor(int color) {
        // Only the paint changes; the existing path is reused on the next draw.
        this.paint.setColor(color);
    }

    public TriangleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TriangleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.paint.setAntiAlias(true);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R$styleable.TriangleView);
        // -16777216 is opaque black, used when no color attribute is given.
        int color = -16777216;
        if (obtainStyledAttributes != null) {
            color = obtainStyledAttributes.getColor(R$styleable.TriangleView_triangle_color, -16777216);
            this.direction = obtainStyledAttributes.getColor(R$styleable.TriangleView_triangle_direction, 1);
            this.topRadius = obtainStyledAttributes.getDimension(R$styleable.TriangleView_top_radius, 0.0f);
            this.bottomRadius = obtainStyledAttributes.getDimension(R$styleable.TriangleView_bottom_radius, 0.0f);
            obtainStyledAttributes.recycle();
        }
        this.paint.setColor(color);
    }
}
