/*
 * Image view base that draws shapes built from OCR text rectangles over its drawable. onMeasure
 * records the drawable's intrinsic size, and updateDrawableFit then computes a centred fit-inside
 * scale and offsets. When these change, or when there are no shapes yet, refreshDrawData maps
 * every polygon point from drawable pixels into view coordinates and asks the subclass's
 * createDrawData for one shape per rectangle. The shape list is replaced while holding a lock on
 * drawDataList, and onDraw paints the image first and then each shape while holding the same lock.
 */
package com.selnetix.xiaoyu.ocr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import collections.CollectionHelper;

import com.selnetix.xiaoyu.data.OcrResultTextRect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.ocr.OcrShape;

public abstract class AbsDecoratedImageView extends AppCompatImageView {
    /**
     * Drawable size in pixels, 0 until known; refresh and fit do nothing while either side is 0 or
     * less.
     */
    public int drawableHeight;
    public int drawableWidth;
    /**
     * Offset and scale that map drawable pixels to view pixels; they stay identity (0, 0, 1) until
     * a fit is computed.
     */
    public float drawableTop = 0.0f;
    public float drawableLeft = 0.0f;
    public float drawableScale = 1.0f;
    /**
     * Guarded by synchronizing on the list itself in refreshDrawData and drawItems; the getter
     * hands out the live list without that lock.
     */
    public final ArrayList<OcrShape> drawDataList = new ArrayList<>();
    /**
     * May be null; refreshDrawData treats null as an empty list.
     */
    public List<OcrResultTextRect> sourceDataList;

    /**
     * Receives points already mapped into view coordinates and never an empty list; a null result
     * drops that rectangle.
     */
    public abstract OcrShape createDrawData(ArrayList<float[]> arrayList, OcrResultTextRect ocrResultTextRect);

    public final ArrayList<OcrShape> getDrawDataList() {
        return this.drawDataList;
    }

    public final int getDrawableHeight() {
        return this.drawableHeight;
    }

    public final float getDrawableLeft() {
        return this.drawableLeft;
    }

    public final float getDrawableScale() {
        return this.drawableScale;
    }

    public final float getDrawableTop() {
        return this.drawableTop;
    }

    public final int getDrawableWidth() {
        return this.drawableWidth;
    }

    public final List<OcrResultTextRect> getSourceDataList() {
        return this.sourceDataList;
    }

    /**
     * Does nothing until the view is measured and the drawable size is known, so the old shapes
     * stay on screen until then; a null or empty source list clears them.
     */
    public final void refreshDrawData() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float scale = this.drawableScale;
        float left = this.drawableLeft;
        float top = this.drawableTop;
        int drawableWidth = this.drawableWidth;
        int drawableHeight = this.drawableHeight;
        // Substituting an empty list lets a null source clear the shapes instead of leaving old
        // ones.
        List<OcrResultTextRect> list = sourceDataList != null ? sourceDataList : new ArrayList<>();

        if ((width > 0 && height > 0) && (drawableWidth > 0 && drawableHeight > 0)) {

            ArrayList<OcrShape> newDrawDataList = new ArrayList<>();
            Iterator<OcrResultTextRect> rectIterator;
            for (rectIterator = list.iterator(); rectIterator.hasNext(); ) {
                OcrResultTextRect item = rectIterator.next();
                // An exception from one rectangle, for example a point with fewer than two values,
                // is printed and skipped, and the other rectangles are still built.
                try {
                    List<float[]> polygons = item.getPolygons();
                    ArrayList<float[]> newPoints = null;
                    if (polygons != null) {
                        // Map each polygon point from drawable coordinates into view coordinates
                        Collection<float[]> mappedPoints = new ArrayList<>(CollectionHelper.sizeOrDefault(polygons));
                        Iterator<float[]> pointIterator = polygons.iterator();
                        while (pointIterator.hasNext()) {
                            float[] point = pointIterator.next();
                            // Example: with scale 0.5, left 40 and top 0, the drawable point (200,
                            // 100) becomes (140, 50) in the view.
                            mappedPoints.add(new float[]{(point[0] * scale) + left, (point[1] * scale) + top});
                        }
                        // The cast holds because mappedPoints was created as an ArrayList.
                        newPoints = (ArrayList<float[]>) mappedPoints;
                    }
                    // Rectangles with null or empty polygons get no shape.
                    if (newPoints != null && !newPoints.isEmpty()) {
                        OcrShape drawItem = createDrawData(newPoints, item);
                        if (drawItem != null) {
                            newDrawDataList.add(drawItem);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The new list is filled before the lock is taken, so drawItems never sees a
            // half-built list.
            synchronized (drawDataList) {
                drawDataList.clear();
                drawDataList.addAll(newDrawDataList);
            }
            // postInvalidate can be called from any thread, so a refresh triggered off the UI
            // thread still schedules a redraw.
            postInvalidate();
        }
    }

    public void updateDrawableFit() {
        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();
        int drawableWidth = this.drawableWidth;
        int drawableHeight = this.drawableHeight;

        if ((viewWidth > 0 && viewHeight > 0) && (drawableWidth > 0 && drawableHeight > 0)) {
            // When the view is relatively wider than the drawable, height limits the scale,
            // otherwise width does. Example: a 1000x500 view (2.0) with a 400x400 drawable (1.0)
            // gives scale 500/400 = 1.25, offsetX (1000 - 500) * 0.5 = 250 and offsetY 0.
            float scale = (((float) viewWidth) / ((float) viewHeight)) > (((float) drawableWidth) / ((float) drawableHeight)) ? ((float) viewHeight) / ((float) drawableHeight) : ((float) viewWidth) / ((float) drawableWidth);
            float offsetX = (viewWidth - (drawableWidth * scale)) * 0.5f;
            float offsetY = (viewHeight - (drawableHeight * scale)) * 0.5f;

            // Floats are compared exactly; an empty shape list also forces a rebuild, so the first
            // measure builds shapes, and an empty result is rebuilt on every later measure.
            boolean isChanged = (this.drawableTop == offsetY && this.drawableLeft == offsetX
                    && this.drawableScale == scale && !this.drawDataList.isEmpty()) ? false : true;

            this.drawableTop = offsetY;
            this.drawableLeft = offsetX;
            this.drawableScale = scale;

            if (isChanged) {
                refreshDrawData();
            }
        }
    }

    /**
     * Each shape draws itself with a null second argument, so shapes must use their own paint or
     * default.
     */
    public void drawItems(Canvas canvas) {
        synchronized (drawDataList) {
            Iterator<OcrShape> iterator = drawDataList.iterator();
            while (iterator.hasNext()) {
                OcrShape drawItem = iterator.next();
                drawItem.draw(canvas, null);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The image is drawn before the shapes so the shapes stay on top.
        drawItems(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Drawable drawable = getDrawable();
        if (drawable != null) {
            // The intrinsic size is read only while the size is unknown, so values set through the
            // setters are kept. A drawable with no intrinsic size (-1) leaves it unknown, and no
            // shapes are built.
            if (drawableWidth <= 0 || drawableHeight <= 0) {
                int intrinsicWidth = drawable.getIntrinsicWidth();

                if (intrinsicWidth > 0 && drawable.getIntrinsicHeight() > 0) {
                    this.drawableWidth = drawable.getIntrinsicWidth();
                    this.drawableHeight = drawable.getIntrinsicHeight();
                }
            }
            // The fit is recomputed on every measure pass while a drawable is set.
            updateDrawableFit();
        }
    }

    public void setDataList(List<OcrResultTextRect> dataList) {
        this.sourceDataList = dataList;
        // Unlike setSourceDataList, this rebuilds the shapes at once, subject to the size checks
        // in refreshDrawData.
        refreshDrawData();
    }

    public AbsDecoratedImageView(Context context) {
        this(context, null);
    }

    public AbsDecoratedImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * These setters only store the value; no fit or refresh runs until the next measure or data
     * change.
     */
    public final void setDrawableHeight(int i) {
        this.drawableHeight = i;
    }

    public final void setDrawableLeft(float f) {
        this.drawableLeft = f;
    }

    public final void setDrawableScale(float f) {
        this.drawableScale = f;
    }

    public final void setDrawableTop(float f) {
        this.drawableTop = f;
    }

    public final void setDrawableWidth(int i) {
        this.drawableWidth = i;
    }

    public final void setSourceDataList(List<OcrResultTextRect> list) {
        this.sourceDataList = list;
    }
}
