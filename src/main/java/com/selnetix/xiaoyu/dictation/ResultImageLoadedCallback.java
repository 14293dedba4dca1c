/*
 * A function object passed to whatever delivers a loaded bitmap: invoke puts the bitmap on the
 * binding's ivResultPhoto and returns Unit.INSTANCE.
 */
package com.selnetix.xiaoyu.dictation;

import android.graphics.Bitmap;

import ai.practice.view.DictationResultBinding;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the dictation result photo once it is loaded and shows it in the result image view.
 */
public final class ResultImageLoadedCallback implements Function1<Bitmap, Unit> {
    public final BaseDictationResultActivity activity;
    public final DictationResultBinding binding;
    public final AiPracticeResultRsp rsp;

    public ResultImageLoadedCallback(BaseDictationResultActivity activity, DictationResultBinding binding, AiPracticeResultRsp rsp) {
        this.activity = activity;
        this.binding = binding;
        this.rsp = rsp;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        // The bitmap is set as delivered, without scaling here, so the ImageView's own scale type
        // decides how it fits.
        this.binding.ivResultPhoto.setImageBitmap(bitmap);
        return Unit.INSTANCE;
    }
}
