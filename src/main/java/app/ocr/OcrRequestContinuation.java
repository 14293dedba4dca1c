/*
 * Holds the suspended state of OcrScanViewModel.emitResult: the pending response, the view model
 * and the step label. On resume it stores the incoming result, sets the top bit of label, and
 * calls emitResult again with null and this object, so the call continues from the saved fields.
 */
package app.ocr;

import com.selnetix.xiaoyu.common.network.BaseResponse;
import com.selnetix.xiaoyu.ocr.OcrScanViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OcrRequestContinuation extends ContinuationImpl {
    public BaseResponse response;
    public Object result;
    public final /* synthetic */ OcrScanViewModel model;
    public OcrScanViewModel viewModel;
    public int label;

    public OcrRequestContinuation(OcrScanViewModel ocrScanViewModel, Continuation continuation) {
        super(continuation);
        this.model = ocrScanViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.emitResult(null, this);
    }
}
