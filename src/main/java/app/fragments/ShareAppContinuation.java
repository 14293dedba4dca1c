/*
 * Builds a JSON share request with a title, message text and the MIME type text/plain, then hands
 * it to AppUtils.dispatchHandlers. combine creates a fresh instance via create, which ignores the
 * scope argument, and runs invokeSuspend on it at once with Unit.
 */
package app.fragments;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.BinaryOperation;
import app.common.AppUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl2;

public final class ShareAppContinuation extends ContinuationImpl2 implements BinaryOperation {
    public ShareAppContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 is fixed here whatever the current instance was built with. No per-call state is
        // copied, because the body uses none.
        return new ShareAppContinuation(2, continuation);
    }

    @Override // app.callback.BinaryOperation
    public final Object combine(Object obj, Object obj2) {
        ShareAppContinuation shareAppContinuation = (ShareAppContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shareAppContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("PARAMS_TITLE", "示例应用App");
            jSONObject.put("PARAMS_MESSAGE", "示例应用-对话式AI学习助手\nhttps://app.example/");
            jSONObject.put("PARAMS_TYPE", "text/plain");
            AppUtils.dispatchHandlers(jSONObject);
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // The checked JSONException leaves this method unwrapped, so callers see the original
            // exception type.
            throw sneakyThrow(e);
        }
    }

    // JSONObject.put declares a checked exception; pass it on unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is and the declared
        // RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
