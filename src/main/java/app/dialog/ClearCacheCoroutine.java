/*
 * Coroutine body that calls application.onOtherProcessCreate(key). combine first builds a fresh
 * instance through create, which carries over application and key and takes the completion, and
 * then runs invokeSuspend with the unit value.
 */
package app.dialog;

import com.selnetix.xiaoyu.common.ui.base.BaseApplication;

import runtime.Checks;
import continuation.ContinuationHandle;
import coroutines.ContinuationImpl2;
import app.callback.BinaryOperation;
import lang.UnitValue;
import app.result.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

public final class ClearCacheCoroutine extends ContinuationImpl2 implements BinaryOperation {

    public final BaseApplication application;

    public final String key;

    public ClearCacheCoroutine(BaseApplication application, String key, ContinuationHandle continuation) {
        super(2, continuation);
        this.application = application;
        this.key = key;
    }

    @Override
    public final ContinuationHandle create(
            Object value, ContinuationHandle completion) {
        // The scope argument is ignored, so instances differ only in their completion.
        return new ClearCacheCoroutine(
                application,
                key,
                completion);
    }

    @Override
    public final Object combine(Object o1, Object o2) {
        return ((ClearCacheCoroutine) create((CoroutineScope) o1, (ContinuationHandle) o2))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result goes through ResultChecks.throwOnFailure and key must be non-null, and both
        // checks run before onOtherProcessCreate.
        ResultChecks.throwOnFailure(result);
        Checks.checkNotNull(key);
        application.onOtherProcessCreate(key);
        return UnitValue.INSTANCE;
    }
}
