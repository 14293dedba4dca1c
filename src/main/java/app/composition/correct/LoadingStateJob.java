/*
 * Applies a loading-state number to the views of the correction photo screen, as a coroutine body
 * that takes one int per run. create copies the emitted value into a fresh instance and combine
 * runs it at once. The body never suspends, so each call updates the views synchronously. The
 * state sets three things together: whether the progress bar shows, whether the scan view or the
 * photo pager is visible, and the next button's text and background.
 */
package app.composition.correct;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectPhotoActivity;
import com.selnetix.xiaoyu.ocr.OcrSelectImageView;

import ai.practice.view.CorrectPhotoBinding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.callback.BinaryOperation;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateJob extends SuspendLambda implements BinaryOperation {
    public final CompositionCorrectPhotoActivity activity;
    /**
     * Set by create from the emitted number before invokeSuspend reads it.
     */
    public int state;

    public LoadingStateJob(CompositionCorrectPhotoActivity compositionCorrectPhotoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = compositionCorrectPhotoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadingStateJob loadingStateJob = new LoadingStateJob(this.activity, continuation);
        loadingStateJob.state = ((Number) obj).intValue();
        return loadingStateJob;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((LoadingStateJob) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int state = this.state;
        int requestCode = CompositionCorrectPhotoActivity.REQUEST_CODE_NONE;
        CorrectPhotoBinding correctPhotoBinding = (CorrectPhotoBinding) this.activity.getBinding();
        ProgressBar pbLoading = correctPhotoBinding.pbLoading;
        Intrinsics.checkNotNullExpressionValue(pbLoading, "pbLoading");
        // 0 and 8 are View.VISIBLE and View.GONE, so the bar shows only for state 1.
        pbLoading.setVisibility(state == 1 ? 0 : 8);
        // States 2, 3 and 4 show the pager and hide the scan view. Every other value, including 1,
        // shows the scan view instead.
        if (state == 4 || state == 3 || state == 2) {
            OcrSelectImageView viewScan = correctPhotoBinding.viewScan;
            Intrinsics.checkNotNullExpressionValue(viewScan, "viewScan");
            viewScan.setVisibility(8);
            ViewPager2 vpPhotos = correctPhotoBinding.vpPhotos;
            Intrinsics.checkNotNullExpressionValue(vpPhotos, "vpPhotos");
            vpPhotos.setVisibility(0);
        } else {
            OcrSelectImageView viewScan2 = correctPhotoBinding.viewScan;
            Intrinsics.checkNotNullExpressionValue(viewScan2, "viewScan");
            viewScan2.setVisibility(0);
            ViewPager2 vpPhotos2 = correctPhotoBinding.vpPhotos;
            Intrinsics.checkNotNullExpressionValue(vpPhotos2, "vpPhotos");
            vpPhotos2.setVisibility(8);
        }
        AppCompatTextView appCompatTextView = correctPhotoBinding.btnNext;
        int backgroundRes;
        // Button labels: 4 gives 确定 (confirm), 3 gives 继续批改 (keep correcting) and 2 gives 下一页
        // (next page), all on the same background. 1 clears the text, and any other value shows 重试
        // (retry); both use the second background. Example: state 0 leaves the progress bar gone,
        // the scan view visible and the button reading 重试.
        if (state == 4) {
            appCompatTextView.setText("确定");
            backgroundRes = R.drawable.rect_04abf1_r36;
        } else if (state == 3) {
            appCompatTextView.setText("继续批改");
            backgroundRes = R.drawable.rect_04abf1_r36;
        } else if (state != 2) {
            appCompatTextView.setText(state == 1 ? null : "重试");
            backgroundRes = R.drawable.rect_5e6166_r36;
        } else {
            appCompatTextView.setText("下一页");
            backgroundRes = R.drawable.rect_04abf1_r36;
        }
        appCompatTextView.setBackgroundResource(backgroundRes);
        return Unit.INSTANCE;
    }
}
