/*
 * Coroutine body that closes the toast dialog held by DialogToast, if there is one, and then shows
 * its message. The dialog is read through a soft reference to a Pair whose second item is the
 * dialog. A cleared reference, a missing pair or a null dialog skips the dismiss, but the message
 * is still shown. combine builds a new instance for the given scope and continuation and runs it
 * at once.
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

public final class DismissDialogToast extends SuspendLambda implements BinaryOperation {
    public final String message;

    public DismissDialogToast(String str, Continuation continuation) {
        super(2, continuation);
        this.message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissDialogToast(this.message, continuation);
    }

    @Override // app.callback.BinaryOperation
    public final Object combine(Object obj, Object obj2) {
        return ((DismissDialogToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair pair;
        ResultKt.throwOnFailure(obj);
        SoftReference softReference = DialogToast.toastRef;
        if (softReference != null && (pair = (Pair) softReference.get()) != null) {
            ToastDialog messageDialog = (ToastDialog) pair.second;
            if (messageDialog != null) {
                messageDialog.dismiss();
            }
        }
        AppUtils.showMessage(this.message);
        return Unit.INSTANCE;
    }
}
