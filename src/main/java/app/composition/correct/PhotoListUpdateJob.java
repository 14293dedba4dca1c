/*
 * Applies a new list of correction photos to the photo screen, as a coroutine body that runs once
 * per emission. It replaces the page adapter's items and loads the first photo into the scan view.
 * It then launches ScrollToFirstPhotoJob on the activity's lifecycle scope to reset the pager and
 * the page indicator.
 */
package app.composition.correct;

import com.selnetix.xiaoyu.composition.correct.CompositionCorrectPhotoActivity;
import com.selnetix.xiaoyu.ocr.OcrSelectImageView;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.callback.BinaryOperation;

import kotlin.Unit;

import kotlin.ResultKt;

import ai.practice.view.CorrectPhotoBinding;

import app.common.ViewUtils;
import app.composition.CorrectPhotoItem;

import collections.CollectionUtils;

import com.melveren.org.chromium.base.AndroidUtils;

import runtime.Intrinsics;

import java.util.ArrayList;

public final class PhotoListUpdateJob extends SuspendLambda implements BinaryOperation {
    public final CompositionCorrectPhotoActivity activity;
    public Object value;

    public PhotoListUpdateJob(CompositionCorrectPhotoActivity compositionCorrectPhotoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = compositionCorrectPhotoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PhotoListUpdateJob photoListUpdateJob = new PhotoListUpdateJob(this.activity, continuation);
        photoListUpdateJob.value = obj;
        return photoListUpdateJob;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((PhotoListUpdateJob) create((ArrayList) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = (ArrayList) this.value;
        int requestCode = CompositionCorrectPhotoActivity.REQUEST_CODE_NONE;
        CompositionCorrectPhotoActivity compositionCorrectPhotoActivity = this.activity;
        ((ResultAdapter) compositionCorrectPhotoActivity.pageAdapterHolder.getValue()).setItems(arrayList);
        OcrSelectImageView viewScan = ((CorrectPhotoBinding) compositionCorrectPhotoActivity.getBinding()).viewScan;
        Intrinsics.checkNotNullExpressionValue(viewScan, "viewScan");
        CorrectPhotoItem firstPhoto;
        String photoUrl;
        // A null or empty list gives a null URL, so loadImage is still called, but with nothing to
        // load.
        if (arrayList != null && (firstPhoto = (CorrectPhotoItem) CollectionUtils.getOrNull(0, arrayList)) != null) {
            photoUrl = firstPhoto.photoUrl;
        } else {
            photoUrl = null;
        }
        ViewUtils.loadImage(0, 6, viewScan, photoUrl, false);
        // The scroll runs as a separate coroutine on the activity's lifecycle scope, so it does
        // not run inline in this body. It receives the same list so it can count the pages.
        Intrinsics.launch(AndroidUtils.getLifecycleScope(compositionCorrectPhotoActivity), null, null, new ScrollToFirstPhotoJob(compositionCorrectPhotoActivity, arrayList, null), 3);
        return Unit.INSTANCE;
    }
}
