/*
 * Callback that receives an image size and then shows the result photo on a dictation result
 * screen. It gives the photo view the image's dimensions so it can fit the drawable, then loads
 * the result image URL from the held response, doing both only while the screen's lifecycle is at
 * least CREATED.
 */
package com.selnetix.xiaoyu.dictation;

import android.util.Size;

import androidx.lifecycle.Lifecycle;

import app.callback.UnaryOperation;
import checks.RuntimeChecks;
import app.common.ViewUtils;
import ai.practice.view.DictationResultBinding;
import values.VoidValue;

import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.ocr.AbsDecoratedImageView;

public final class ResultImageSizeHandler implements UnaryOperation {
    public final BaseDictationResultActivity activity;
    public final DictationResultBinding binding;
    public final AiPracticeResultRsp result;

    public ResultImageSizeHandler(BaseDictationResultActivity baseDictationResultActivity, DictationResultBinding dictationResultBinding, AiPracticeResultRsp aiPracticeResultRsp) {
        this.activity = baseDictationResultActivity;
        this.binding = dictationResultBinding;
        this.result = aiPracticeResultRsp;
    }

    @Override
    public final Object invoke(Object obj) {
        Size size = (Size) obj;
        int count = BaseDictationResultActivity.defaultCount;
        BaseDictationResultActivity activity = this.activity;
        RuntimeChecks.checkNotNullParameter(activity, "this$0");
        DictationResultBinding resultBinding = this.binding;
        RuntimeChecks.checkNotNullParameter(resultBinding, "$this_run");
        AiPracticeResultRsp data = this.result;
        RuntimeChecks.checkNotNullParameter(data, "$data");
        // CREATED or later covers CREATED, STARTED and RESUMED; a callback arriving after the
        // screen is destroyed does nothing.
        if (activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
            AbsDecoratedImageView ivResultPhoto = resultBinding.ivResultPhoto;
            // A null size skips the refit but still loads the image; a 1080x1440 size sets width
            // 1080 and height 1440 before updateDrawableFit runs.
            if (size != null) {
                ivResultPhoto.drawableWidth = size.getWidth();
                ivResultPhoto.drawableHeight = size.getHeight();
                ivResultPhoto.updateDrawableFit();
            }
            RuntimeChecks.checkNotNullExpressionValue(ivResultPhoto, "ivResultPhoto");
            ViewUtils.loadImage(0, 6, ivResultPhoto, data.getResult_image_url(), false);
        }
        return VoidValue.INSTANCE;
    }
}
