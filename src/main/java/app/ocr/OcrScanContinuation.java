/*
 * Holds the suspended state of OcrScanViewModel.buildScanResult: two strings, the request, an item
 * list, an int and the step label. On resume it records the result, sets the top bit of label, and
 * re-enters buildScanResult with null arguments and this object, which supplies the saved values.
 */
package app.ocr;

import com.selnetix.xiaoyu.ocr.OcrScanRequest;
import com.selnetix.xiaoyu.ocr.OcrScanViewModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OcrScanContinuation extends ContinuationImpl {
    public String firstText;
    public String secondText;
    public OcrScanRequest request;
    public ArrayList items;
    public int intValue;
    public Object result;
    public final /* synthetic */ OcrScanViewModel model;
    public OcrScanViewModel viewModel;
    public int label;

    public OcrScanContinuation(OcrScanViewModel ocrScanViewModel, Continuation continuation) {
        super(continuation);
        this.model = ocrScanViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OcrScanViewModel.buildScanResult(this.model, null, null, this);
    }
}
