/*
 * Moves the correction photo pager back to its first page and refreshes the page indicator for the
 * list it was given. The activity and list are captured at construction, so create ignores its
 * argument and only binds a new continuation.
 */
package app.composition.correct;

import ai.practice.view.CorrectPhotoBinding;

import com.selnetix.xiaoyu.composition.correct.CompositionCorrectPhotoActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.callback.BinaryOperation;

import kotlin.Unit;

import kotlin.ResultKt;

import java.util.ArrayList;

public final class ScrollToFirstPhotoJob extends SuspendLambda implements BinaryOperation {
    public final CompositionCorrectPhotoActivity activity;
    public final ArrayList photos;

    public ScrollToFirstPhotoJob(CompositionCorrectPhotoActivity compositionCorrectPhotoActivity, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.activity = compositionCorrectPhotoActivity;
        this.photos = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new instance rather than this one, carrying the same captured activity and
        // list.
        return new ScrollToFirstPhotoJob(this.activity, this.photos, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((ScrollToFirstPhotoJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int requestCode = CompositionCorrectPhotoActivity.REQUEST_CODE_NONE;
        CompositionCorrectPhotoActivity compositionCorrectPhotoActivity = this.activity;
        ((CorrectPhotoBinding) compositionCorrectPhotoActivity.getBinding()).vpPhotos.setCurrentItem(0);
        ArrayList arrayList = this.photos;
        // Passes index 0 with the list size, and a null list counts as zero pages. For example,
        // three photos give index 0 of a count of 3.
        CompositionCorrectPhotoActivity.updatePageIndicator(compositionCorrectPhotoActivity, 0, arrayList != null ? arrayList.size() : 0);
        return Unit.INSTANCE;
    }
}
