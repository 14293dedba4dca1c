/*
 * On each invalidate, draws whatever rectangles, points and text labels are in its three public
 * lists, in view pixels with no scaling. The caller fills the lists and calls invalidate; this
 * class never clears them. All sizes are fixed once from the display density.
 */
package com.selnetix.xiaoyu.utils.detector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import java.util.ArrayList;

/**
 * Overlay over the user's camera preview that draws the detected face boxes, landmark points and
 * their score labels; the face-draw job fills the lists and invalidates.
 */
public final class DrawFaceView extends View {
    /** True while something is drawn, so an empty frame is redrawn once to clear it. */
    public boolean hasContent;
    /**
     * Each point is drawn with pointPaint's stroke width, so it shows as a mark 3 dp wide.
     */
    public final ArrayList<PointF> landmarkPoints = new ArrayList<>();
    public final ArrayList<RectF> faceRects = new ArrayList<>();
    /** Label texts, each a pair of its position and the text. */
    public final ArrayList<Pair<PointF, String>> labels = new ArrayList<>();
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Distance of a score label above the bottom of its box. */
    public final float textOffset;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawFaceView(Context context) {
        this(context, null);
    }

    public DrawFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density turns dp into pixels. At density 2.0 the text is 24 px, the label offset 8 px,
        // the box stroke 4 px and a point 6 px.
        float density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.GREEN);
        textPaint.setTextSize(12f * density);
        textOffset = 4f * density;
        boxPaint.setColor(Color.GREEN);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2f * density);
        pointPaint.setColor(Color.YELLOW);
        pointPaint.setStrokeWidth(3f * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Boxes are drawn first, then points, then labels, so labels stay on top.
        for (RectF rect : faceRects) {
            canvas.drawRect(rect, boxPaint);
        }
        for (PointF point : landmarkPoints) {
            canvas.drawPoint(point.x, point.y, pointPaint);
        }
        for (Pair<PointF, String> label : labels) {
            // The label position is the left end of the text's baseline.
            canvas.drawText(label.second, label.first.x, label.first.y, textPaint);
        }
    }
}
