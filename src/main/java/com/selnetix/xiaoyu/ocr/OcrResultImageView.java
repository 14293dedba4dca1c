/*
 * Marks each OCR result on the image with a red bitmap picked at random. A rectangle flagged
 * correct gets a tick; any other gets a circle, large when its text has more than one character
 * and small otherwise. All bitmaps are decoded once, on the first createDrawData call, and each
 * result becomes a BitmapQuadShape over the mapped polygon points with a 16dp icon size.
 */
package com.selnetix.xiaoyu.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import collections.CollectionUtils;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.OcrResultTextRect;

import app.common.AppUtils;

import java.util.ArrayList;

import app.ocr.BitmapQuadShape;
import app.ocr.OcrShape;

import random.RandomIndexSource;

public final class OcrResultImageView extends AbsDecoratedImageView {
    /**
     * Set before decoding, so the three lists are filled once for the view's lifetime and never
     * reloaded.
     */
    public boolean ticksLoaded;
    public final ArrayList<Bitmap> smallCircles = new ArrayList<>();
    public final ArrayList<Bitmap> largeCircles = new ArrayList<>();
    public final ArrayList<Bitmap> ticks = new ArrayList<>();
    /**
     * Converted to pixels once, when the field is initialised.
     */
    public final float iconSize = AppUtils.dpToPxFloat(16.0f);

    @Override
    public final OcrShape createDrawData(ArrayList<float[]> arrayList, OcrResultTextRect source) {
        Object chosen;

        if (!this.ticksLoaded) {
            this.ticksLoaded = true;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 4 decodes one pixel in four along each side, roughly a sixteenth of
            // the pixels, which keeps the 18 decoded bitmaps small.
            options.inSampleSize = 4;
            this.ticks.add(BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_red_tick1, options));
            this.ticks.add(BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_red_tick2, options));
            this.ticks.add(BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_red_tick3, options));
            this.ticks.add(BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_red_tick4, options));
            this.ticks.add(BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_red_tick5, options));
            this.ticks.add(BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_red_tick6, options));
            this.ticks.add(BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_red_tick7, options));
            this.ticks.add(BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_red_tick8, options));
            this.ticks.add(BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_red_tick9, options));
            this.ticks.add(BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_red_tick10, options));
            this.smallCircles.add(BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_red_circle_small1, options));
            this.smallCircles.add(BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_red_circle_small2, options));
            this.smallCircles.add(BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_red_circle_small3, options));
            this.smallCircles.add(BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_red_circle_small4, options));
            this.largeCircles.add(BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_red_circle_large1, options));
            this.largeCircles.add(BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_red_circle_large2, options));
            this.largeCircles.add(BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_red_circle_large3, options));
            this.largeCircles.add(BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_red_circle_large4, options));
        }
        // Boolean.TRUE.equals counts a null flag as not correct, so that rectangle gets a circle.
        if (Boolean.TRUE.equals(source.is_correct())) {
            chosen = CollectionUtils.randomItem(this.ticks, RandomIndexSource.INSTANCE);
        } else {
            String text = source.getText();
            // Example: text "A" or null picks a small circle, while "cat" picks a large one.
            chosen = (text != null && text.length() > 1) ? CollectionUtils.randomItem(this.largeCircles, RandomIndexSource.INSTANCE) : CollectionUtils.randomItem(this.smallCircles, RandomIndexSource.INSTANCE);
        }
        return new BitmapQuadShape(arrayList, this.iconSize, (Bitmap) chosen);
    }

    /**
     * These getters return the live lists, which stay empty until the first createDrawData call.
     */
    public final ArrayList<Bitmap> getLargeCircles() {
        return this.largeCircles;
    }

    public final ArrayList<Bitmap> getSmallCircles() {
        return this.smallCircles;
    }

    public final ArrayList<Bitmap> getTicks() {
        return this.ticks;
    }

    public OcrResultImageView(Context context) {
        this(context, null);
    }

    public OcrResultImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
