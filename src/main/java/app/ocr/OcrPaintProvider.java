/*
 * Supplies values for an OcrClickImageView, chosen by kind: kind 0 builds the label TextPaint and
 * any other kind returns the view's measured font height.
 */
package app.ocr;

import android.text.TextPaint;

import app.callback.ValueSupplier;

import com.selnetix.xiaoyu.ocr.OcrClickImageView;

public final class OcrPaintProvider implements ValueSupplier {
    public final int kind;
    public final OcrClickImageView imageView;

    public OcrPaintProvider(OcrClickImageView imageView, int kind) {
        this.kind = kind;
        this.imageView = imageView;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        OcrClickImageView view = this.imageView;
        switch (i) {
            case 0:
                int indexLimit = OcrClickImageView.DEFAULT_INDEX_LIMIT;
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(-1);
                float f = view.getResources().getDisplayMetrics().density;
                textPaint.density = f;
                // Text size is 12 scaled by screen density, so a density of 3.0 gives 36 px. Color
                // -1 is opaque white.
                textPaint.setTextSize(f * 12);
                textPaint.getStrokeWidth();
                return textPaint;
            default:
                return OcrClickImageView.measureFontHeight(view);
        }
    }
}
