/*
 * Coroutine step that finishes a share attempt. It dismisses the given dialog, if any, and shows a
 * failure message through AppUtils.showMessage when the share did not succeed. create copies the
 * dialog and the flag into a fresh instance bound to the continuation, and combine builds one and
 * runs it at once.
 */
package app.practice.result;

import android.app.Dialog;

import app.callback.BinaryOperation;
import app.common.AppUtils;

import coroutine.context.Continuation;
import coroutine.ContinuationImpl2;

import core.Unit;
import result.ResultKt;

import scope.CoroutineScope;

public final class ShareResultCoroutine extends ContinuationImpl2 implements BinaryOperation {
    public final Dialog dialog;
    public final boolean success;

    public ShareResultCoroutine(Dialog dialog, boolean z, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.success = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShareResultCoroutine(this.dialog, this.success, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        ShareResultCoroutine shareResultCoroutine = (ShareResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shareResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure. The body has no suspension points, so
        // one pass completes it.
        ResultKt.throwOnFailure(obj);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        if (!this.success) {
            AppUtils.showMessage("分享失败");
        }

        return Unit.INSTANCE;
    }
}
