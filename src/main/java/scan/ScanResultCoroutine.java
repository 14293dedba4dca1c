/*
 * Coroutine body that delivers a scan result string to the scan activity. combine builds a fresh
 * instance through create, bound to the given continuation, and runs invokeSuspend straight away
 * with Unit. invokeSuspend reads the string from the shared result holder and calls
 * handleScanResult.
 */
package scan;

import app.callback.BinaryOperation;
import functions.CropFragmentLazyInit;

import com.selnetix.xiaoyu.scan.AbsScanActivity;
import com.selnetix.xiaoyu.scan.ScanActivity;

import coroutine.context.Continuation;

import concurrent.CoroutineScope;
import lang.Unit;
import result.ResultUtils;
import suspend.ContinuationImpl2;

public final class ScanResultCoroutine extends ContinuationImpl2 implements BinaryOperation {
    public final AbsScanActivity activity;
    public final CropFragmentLazyInit result;

    public ScanResultCoroutine(AbsScanActivity absScanActivity, CropFragmentLazyInit ref2, Continuation continuation) {
        super(2, continuation);
        this.activity = absScanActivity;
        this.result = ref2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanResultCoroutine(this.activity, this.result, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        ScanResultCoroutine coroutine = (ScanResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming value is passed to ResultUtils.throwOnFailure before any work is done.
        ResultUtils.throwOnFailure(obj);
        String str = (String) this.result.value;
        AbsScanActivity absScanActivity = this.activity;
        ((ScanActivity) absScanActivity).handleScanResult(str);
        return Unit.INSTANCE;
    }
}
