/*
 * Delivers an OCR BaseResponse to the owning OcrCaptureFragment from a two-argument suspend block.
 * combine builds a fresh handler that holds the response through create, then runs invokeSuspend
 * on it at once, so the fragment's handleOcrResponse is called on the caller's thread.
 */
package app.ocr;

import com.selnetix.xiaoyu.common.network.BaseResponse;

import async.Resumable;
import app.callback.BinaryOperation;
import coroutine.SuspendBlock;
import outcome.OutcomeChecks;
import core.NoValue;

public final class BaseResponseHandler extends SuspendBlock implements BinaryOperation {
    /**
     * Set only by create on the new copy; an instance built straight from the constructor leaves
     * it null.
     */
    public Object response;
    public final OcrCaptureFragment fragment;

    public BaseResponseHandler(OcrCaptureFragment ocrCaptureFragment, Resumable continuation) {
        super(2, continuation);
        fragment = ocrCaptureFragment;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        BaseResponseHandler baseResponseHandler = new BaseResponseHandler(fragment, continuation);
        baseResponseHandler.response = obj;
        return baseResponseHandler;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        BaseResponseHandler baseResponseHandler = (BaseResponseHandler) create((BaseResponse) obj, (Resumable) obj2);
        Object unit = NoValue.INSTANCE;
        baseResponseHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through this check before the cast, so a failed resume stops here
        // and never reaches the fragment.
        OutcomeChecks.throwOnFailure(obj);
        BaseResponse baseResponse = (BaseResponse) this.response;
        fragment.handleOcrResponse(baseResponse);
        return NoValue.INSTANCE;
    }
}
