/*
 * Suspend lambda that receives each PracticeSource collected by CaptureSourceFragment. When the
 * source's type is "SOURCE_TYPE_CAPTURE", it writes the middleHit text into the camera view's
 * tvSource. combine creates a fresh instance that holds the source as state and runs it
 * immediately.
 */
package app.ocr2;

import ai.practice.view.CameraBinding;

import app.callback.BinaryOperation;
import app.practice.result.PracticeSource;

import lang.UnitValue;

import continuation.ContinuationHandle;
import w5.SuspendLambdaBase;

import results.ResultUtils;

import runtime.Checks;

public final class CaptureSourceTextUpdater extends SuspendLambdaBase implements BinaryOperation {
    public Object state;
    public final CaptureSourceFragment fragment;

    public CaptureSourceTextUpdater(CaptureSourceFragment captureSourceFragment, ContinuationHandle continuation) {
        super(2, continuation);
        this.fragment = captureSourceFragment;
    }

    @Override 
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        CaptureSourceTextUpdater captureSourceTextUpdater = new CaptureSourceTextUpdater(this.fragment, continuation);
        // The emitted value is kept in state, so invokeSuspend reads it from the new instance
        // rather than from its own argument.
        captureSourceTextUpdater.state = obj;
        return captureSourceTextUpdater;
    }

    @Override 
    public final Object combine(Object obj, Object obj2) {
        return ((CaptureSourceTextUpdater) create((PracticeSource) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the source is read.
        ResultUtils.throwOnFailure(obj);
        PracticeSource practiceSource = (PracticeSource) this.state;
        // A null source or any other type leaves the text unchanged.
        if (Checks.areEqual(practiceSource != null ? practiceSource.type : null, "SOURCE_TYPE_CAPTURE")) {
            int index = CaptureSourceFragment.DEFAULT_INDEX5;
            ((CameraBinding) this.fragment.getViewBinding()).tvSource.setText(practiceSource.middleHit);
        }
        return UnitValue.INSTANCE;
    }
}
