/*
 * Pushes each emitted photo list into the thumbnail adapter of the correction photo screen, as a
 * coroutine body that runs once per emission. create stores the list in a fresh instance and
 * combine runs it straight away. The body never suspends, so the adapter is updated synchronously.
 */
package app.composition.correct;

import com.selnetix.xiaoyu.composition.correct.CompositionCorrectPhotoActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.callback.BinaryOperation;

import kotlin.Unit;

import kotlin.ResultKt;

import java.util.ArrayList;

public final class PhotoListSyncJob extends SuspendLambda implements BinaryOperation {
    public final CompositionCorrectPhotoActivity activity;
    /**
     * The list received by create. It is handed to setItems exactly as received, with no null
     * check.
     */
    public Object value;

    public PhotoListSyncJob(CompositionCorrectPhotoActivity compositionCorrectPhotoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = compositionCorrectPhotoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PhotoListSyncJob photoListSyncJob = new PhotoListSyncJob(this.activity, continuation);
        photoListSyncJob.value = obj;
        return photoListSyncJob;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // The list cast happens here, so an emission that is not an ArrayList fails before any
        // instance is created.
        return ((PhotoListSyncJob) create((ArrayList) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = (ArrayList) this.value;
        int requestCode = CompositionCorrectPhotoActivity.REQUEST_CODE_NONE;
        ((CorrectPhotoAdapter) this.activity.thumbnailAdapterHolder.getValue()).setItems(arrayList);
        return Unit.INSTANCE;
    }
}
