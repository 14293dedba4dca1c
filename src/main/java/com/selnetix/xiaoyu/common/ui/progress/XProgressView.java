/*
 * Draws a horizontal pill-shaped progress bar as thick round-capped lines whose stroke width
 * equals the view height. The constructor reads the grow direction and colors from XML attributes,
 * and the setters update the fields that onDraw reads. onDraw paints a background track, then one
 * of two things: a single fill growing from the left or right edge, or, once a second color is
 * set, a left fill for progress and a right fill for secondProgress.
 */
package com.selnetix.xiaoyu.common.ui.progress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.selnetix.xiaoyu.res.R;

public class XProgressView extends View {


    /**
     * 0 grows the fill from the left edge; any other value grows it from the right edge.
     */
    public int growDirection = 0;

    /**
     * Fraction of the track filled; values at or below 0 draw no fill.
     */
    public float progress = 0;

    public int progressColor;

    public int backgroundColor;
    // -1 means no second progress is drawn
    public int secondProcessColor = -1;
    public float secondProgress;

    public final Paint paint;

    public final boolean useRoundCap = true;

    public XProgressView(Context context) {
        this(context, null);
    }

    public XProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("CustomViewStyleable")
    public XProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XProgressView);
        try {
            // Only attributes present in XML are visited, so absent ones keep their field
            // defaults, and an unset color stays 0, which is transparent.
            int len = typedArray.getIndexCount();
            for (int i = 0; i < len; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == R.styleable.XProgressView_xGrowDirection) {
                    growDirection = typedArray.getInt(attr, 0);
                } else if (attr == R.styleable.XProgressView_xProgressColor) {
                    progressColor = typedArray.getColor(attr, Color.BLACK);
                } else if (attr == R.styleable.XProgressView_xBackgroundColor) {
                    backgroundColor = typedArray.getColor(attr, Color.WHITE);
                }
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typedArray.recycle();
        }
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
    }

    public void setProgress(float progressRatio) {
        // Only the upper bound is clamped; skipping invalidate when the value is unchanged avoids
        // needless redraws.
        if (progressRatio > 1) {
            progressRatio = 1;
        }
        if (progressRatio != progress) {
            progress = progressRatio;
            invalidate();
        }
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setSecondProcessColor(int secondProcessColor) {
        // Takes effect on the next draw, since this setter does not call invalidate.
        this.secondProcessColor = secondProcessColor;
    }

    public void setSecondProgress(float secondProgress) {
        this.secondProgress = secondProgress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Round caps extend half the height past each end, so lines are inset by height/2. With
        // width 200 and height 20, the track runs from x 10 to 190 and its caps reach 0 and 200.
        paint.setStrokeWidth(height);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(backgroundColor);
        canvas.drawLine(height / 2f, height / 2f, width - height / 2f, height / 2f, paint);
        if (secondProcessColor == -1) {
            if (growDirection == 0) {
                if (progress > 0) {
                    paint.setColor(progressColor);
                    // With width 200, height 20 and progress 0.5, the fill ends at 190 * 0.5 = 95;
                    // the end is raised to at least 10, so tiny progress still shows a round dot.
                    float progressWidth = (width - height / 2f) * progress;
                    canvas.drawLine(
                            useRoundCap ? height / 2f : 0,
                            height / 2f,
                            progressWidth < (useRoundCap ? height / 2f : 0) ? (useRoundCap ? height / 2f : 0) : progressWidth, height / 2f, paint
                    );
                }
            } else {
                if (progress > 0) {
                    paint.setColor(progressColor);
                    // The end moves from width at progress 0 to height/2 at progress 1. At 0.5
                    // with width 200 and height 20, it ends at 5 + 100 = 105.
                    canvas.drawLine(width, height / 2f, height * progress / 2f + (1 - progress) * width, height / 2f, paint);
                }
            }
        } else {
            canvas.drawLine(0, height / 2f, width - height / 2f, height / 2f, paint);
            if (progress > 0) {
                paint.setColor(progressColor);
                canvas.drawLine(height / 2f, height / 2f, progress * (width - height / 2f), height / 2f, paint);
            }

            if (secondProgress > 0) {
                paint.setColor(secondProcessColor);
                // Uses the same right-side interpolation as the single-bar case, driven by
                // secondProgress.
                canvas.drawLine(width - height / 2f, height / 2f, height * secondProgress / 2f + (1 - secondProgress) * width, height / 2f, paint);
            }
        }
    }
}
