/*
 * Turns the OCR preview into a click target instead of a selector: selection is switched off in
 * the constructor, and the matrix and translation hooks do nothing, so the image is never
 * transformed. The scaleBy hook is used as a hit test that reports the first OcrTextRectShape
 * containing the point to itemClickListener. drawSelectIcon draws a lazily decoded badge bitmap
 * centred on a shape's anchor point, with a number centred on it, using cached text widths.
 */
package com.selnetix.xiaoyu.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.home2.ServiceFactory;

import java.util.HashMap;
import java.util.Iterator;

import lazy.LazyValue;

import listener.ItemClickListener;

import app.ocr.OcrPaintProvider;
import app.ocr.OcrShape;
import app.ocr.OcrTextRectShape;

public final class OcrClickImageView extends OcrSelectImageView {
    public final LazyValue iconBgLazy = new LazyValue(new ServiceFactory(5));
    public final LazyValue textPaintLazy = new LazyValue(new OcrPaintProvider(this, 0));
    public final LazyValue fontHeightLazy = new LazyValue(new OcrPaintProvider(this, 1));
    /**
     * Keyed by label text; "1" to "10" are filled in the constructor, and any other label is added
     * on its first draw.
     */
    public final HashMap<String, Float> textWidthCache = new HashMap<>();
    public ItemClickListener itemClickListener;

    /** computeFontHeight under the name the paint provider calls. */
    public static float measureFontHeight(OcrClickImageView view) {
        return computeFontHeight(view);
    }

    public static float computeFontHeight(OcrClickImageView view) {
        Paint.FontMetrics fontMetrics = view.getTextPaint().getFontMetrics();
        // The ascent is negative, so this is the glyph height above the baseline minus the
        // descent; for example, ascent -30 and descent 8 give 22. drawSelectIcon uses it to centre
        // digits vertically.
        return -fontMetrics.ascent - fontMetrics.descent;
    }

    @Override
    public final void applyMatrix(Matrix externalMatrix) {
    }

    @Override
    public final void scaleBy(float f, float imageY) {

        // The two arguments are treated as a point in view coordinates, the same space as the
        // mapped shape points.
        Iterator iterator = getDrawDataList().iterator();
        // 遍历，检查点击的是哪个text_block
        Iterator<OcrShape> iterator2 = iterator;
        // Shapes are checked in list order, and the first one containing the point wins; the list
        // is walked without its lock.
        while (iterator2.hasNext()) {
            OcrShape elem = iterator2.next();
            OcrShape element = elem;
            if (element instanceof OcrTextRectShape) {
                OcrTextRectShape ocrTextRectShape = (OcrTextRectShape) element;
                if (ocrTextRectShape.contains(f, imageY)) {
                    // With no listener, a hit is still consumed and no later shape is checked.
                    ItemClickListener clickListener = this.itemClickListener;
                    if (clickListener != null) {
                        clickListener.onItemClick(this, ocrTextRectShape.textRect, ocrTextRectShape.index);
                        return;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void translateBy(float px, float py) {

    }

    public final ItemClickListener getItemClickListener() {
        return this.itemClickListener;
    }

    public final void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public OcrClickImageView(Context context) {
        this(context, null);
    }

    /**
     * Upper bound, exclusive, of the labels measured ahead of time, so "1" to "10" are cached.
     */
    public static final int DEFAULT_INDEX_LIMIT = 11;

    public OcrClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Creating the cache here already triggers the lazy text paint during construction.
        setCanSelect(false);
        for (int i = 1; i < DEFAULT_INDEX_LIMIT; i++) {
            String number = String.valueOf(i);
            textWidthCache.put(number, getTextPaint().measureText(number));
        }
    }

    private final TextPaint getTextPaint() {
        return (TextPaint) textPaintLazy.getValue();
    }

    private final float getFontHeight() {
        return ((Number) fontHeightLazy.getValue()).floatValue();
    }

    private final Bitmap getIconBg() {
        return (Bitmap) iconBgLazy.getValue();
    }

    @Override
    public final void drawSelectIcon(Canvas canvas, OcrShape item, int i) {
        PointF maxPoint = item.getAnchorPoint();
        if (maxPoint == null) {
            return;
        }

        float iconWidth = getIconBg().getWidth();
        float iconHeight = getIconBg().getHeight();

        // getWidth() / 2 is integer division, so odd bitmap sizes put the badge up to half a pixel
        // up or left of the anchor.
        float iconLeft = maxPoint.x - (getIconBg().getWidth() / 2);
        float iconTop = maxPoint.y - (getIconBg().getHeight() / 2);

        canvas.drawBitmap(getIconBg(), iconLeft, iconTop, (Paint) null);

        String text = String.valueOf(i);
        Float textWidth = textWidthCache.get(text);
        if (textWidth == null) {
            textWidth = getTextPaint().measureText(text);
            textWidthCache.put(text, textWidth);
        }
        // Horizontal centring inside the badge; for example, a 40 px badge and a 12 px wide label
        // give 14 px, which is then offset by iconLeft.
        float textLeft = (iconWidth - textWidth) / 2;
        // Places the baseline so the glyph box is centred on the badge: baseline = iconTop +
        // (iconHeight + fontHeight) / 2.
        float textBottom = ((iconHeight + getFontHeight()) / 2) + iconTop;
        canvas.drawText(String.valueOf(i), textLeft + iconLeft, textBottom, getTextPaint());
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // All touches go to the inherited gesture detector, and super.onTouchEvent is not called.
        return getGestureDetector().onTouch(this, motionEvent);
    }
}
