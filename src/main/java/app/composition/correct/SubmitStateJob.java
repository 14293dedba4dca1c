/*
 * Reacts to the OCR scan switching on or off on the correction photo screen, as a coroutine body
 * that runs once per Boolean emission. When scanning starts, it sets the page state to 1. When
 * scanning stops, it either hands the composition result from the OCR view model's last response
 * to PopulateResultJob, or sets the page state to 0 if no pages were ever produced. In every case,
 * the scan view's scanning flag follows the emitted value.
 */
package app.composition.correct;

import com.selnetix.xiaoyu.common.network.BaseResponse;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectPhotoActivity;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectPhotoViewModel;
import com.selnetix.xiaoyu.data.CompositionOcrScanRsp;
import com.selnetix.xiaoyu.data.StreamChatReq;
import com.selnetix.xiaoyu.ocr.OcrScanResult;
import com.selnetix.xiaoyu.ocr.OcrScanViewModel;

import ai.practice.view.CorrectPhotoBinding;

import flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.callback.BinaryOperation;

import kotlin.Unit;

import kotlin.ResultKt;

import coroutines.ViewModelScopeKt;

import runtime.Intrinsics;

import java.util.ArrayList;

public final class SubmitStateJob extends SuspendLambda implements BinaryOperation {
    public final CompositionCorrectPhotoActivity activity;
    /**
     * Copied from the emitted Boolean in create.
     */
    public boolean enabled;

    public SubmitStateJob(CompositionCorrectPhotoActivity compositionCorrectPhotoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = compositionCorrectPhotoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubmitStateJob submitStateJob = new SubmitStateJob(this.activity, continuation);
        submitStateJob.enabled = ((Boolean) obj).booleanValue();
        return submitStateJob;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((SubmitStateJob) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        int requestCode = CompositionCorrectPhotoActivity.REQUEST_CODE_NONE;
        CompositionCorrectPhotoActivity compositionCorrectPhotoActivity = this.activity;
        CompositionCorrectPhotoViewModel photoViewModel = compositionCorrectPhotoActivity.getPhotoViewModel();
        BaseResponse baseResponse = ((OcrScanViewModel) compositionCorrectPhotoActivity.ocrViewModel.getValue()).lastResponse;
        OcrScanResult ocrScanResult;
        CompositionOcrScanRsp compositionOcrScanRsp;
        // A missing response, missing data or missing composition all give null here and take the
        // same path below.
        if (baseResponse != null && (ocrScanResult = (OcrScanResult) baseResponse.getData()) != null) {
            compositionOcrScanRsp = ocrScanResult.composition;
        } else {
            compositionOcrScanRsp = null;
        }
        FlowCollector flowCollector = photoViewModel.pageState;
        // Starting wins: the OCR result is not checked while enabled is true.
        if (enabled) {
            flowCollector.setValue(Integer.valueOf(1));
        } else if (compositionOcrScanRsp != null) {
            // Set before the result is processed, so a later stop with no result no longer resets
            // the page state to 0.
            photoViewModel.hasPages = true;
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            // Fills the two fresh lists from the scan result. They are then given to
            // PopulateResultJob, which runs as its own coroutine on the view model's scope.
            CompositionCorrectPhotoViewModel.populateFromResult(compositionOcrScanRsp, arrayList, arrayList2);
            StreamChatReq streamChatReq = photoViewModel.chatRequest;
            if (streamChatReq != null) {
                // When a chat request exists, it is tied to this scan's record id.
                streamChatReq.setComposition_record_id(compositionOcrScanRsp.getRecord_id());
            }
            Intrinsics.launch(ViewModelScopeKt.getViewModelScope(photoViewModel), null, null, new PopulateResultJob(photoViewModel, arrayList, arrayList2, null), 3);
        } else if (!photoViewModel.hasPages) {
            flowCollector.setValue(Integer.valueOf(0));
        }
        ((CorrectPhotoBinding) compositionCorrectPhotoActivity.getBinding()).viewScan.setScanning(enabled);
        return Unit.INSTANCE;
    }
}
