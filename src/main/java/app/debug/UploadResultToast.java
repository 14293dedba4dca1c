/*
 * Coroutine body run after a log upload: it closes the toast dialog held by DialogToast, if the
 * soft reference still holds one, and then reports the result. A Throwable in uploadResult shows
 * the failure text; anything else, null included, shows the uploaded text. combine builds a new
 * instance for the given scope and continuation and runs it straight away.
 */
package app.debug;

import kotlinx.coroutines.CoroutineScope;

import app.paging.DialogToast;
import app.common.AppUtils;

import app.callback.BinaryOperation;

import kotlin.ResultKt;
import android.util.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import dialog.ToastDialog;

import java.lang.ref.SoftReference;

public final class UploadResultToast extends SuspendLambda implements BinaryOperation {
    public final Object uploadResult;

    public UploadResultToast(Object obj, Continuation continuation) {
        super(2, continuation);
        this.uploadResult = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UploadResultToast(this.uploadResult, continuation);
    }

    @Override // app.callback.BinaryOperation
    public final Object combine(Object obj, Object obj2) {
        return ((UploadResultToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair pair;
        // A failed resume result is rethrown here, before the dialog is touched or any message is
        // shown.
        ResultKt.throwOnFailure(obj);
        SoftReference softReference = DialogToast.toastRef;
        if (softReference != null && (pair = (Pair) softReference.get()) != null) {
            ToastDialog messageDialog = (ToastDialog) pair.second;
            if (messageDialog != null) {
                messageDialog.dismiss();
            }
        }
        // The upload's exception, null when it succeeded: only an exception counts as failed.
        AppUtils.showMessage(!(this.uploadResult instanceof Throwable) ? "已上传" : "上传失败");
        return Unit.INSTANCE;
    }
}
