/*
 * Coroutine body that reacts to a boolean scanning state by passing it to the preview's
 * setScanning. When the state is true it also disables the preview and hides the selection title
 * and its three buttons. When false it leaves them untouched; the success path of
 * OcrScanResultContinuation is what enables the preview and shows them again. combine unboxes and
 * reboxes the Boolean, creates a copy holding the value and runs it immediately.
 */
package app.ocr;

import com.selnetix.xiaoyu.ocr.WordOcrScanActivity;

import app.callback.BinaryOperation;
import ai.practice.view.AppActivityOcrScanBinding;
import app.result.ResultChecks;
import lang.UnitValue;
import u5.CoroutineContinuation;
import app.support.RuntimeUtils;
import w5.SuspendLambdaBase;

public final class OcrSelectModeContinuation extends SuspendLambdaBase implements BinaryOperation {

  public final WordOcrScanActivity activity;

  /**
   * Copied from create's argument; an instance not made by create keeps the default false.
   */
  public boolean selectMode;

  public OcrSelectModeContinuation(WordOcrScanActivity wordOcrScanActivity, CoroutineContinuation continuation) {
    super(2, continuation);
    this.activity = wordOcrScanActivity;
  }

  @Override // w5.SuspendLambdaBase
  public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
    OcrSelectModeContinuation ocrSelectModeContinuation = new OcrSelectModeContinuation(this.activity, continuation);
    // The argument must be a non-null Boolean; null throws NullPointerException on unboxing.
    ocrSelectModeContinuation.selectMode = ((Boolean) obj).booleanValue();
    return ocrSelectModeContinuation;
  }

  @Override // B5.BinaryOperation
  public final Object combine(Object obj, Object obj2) {
    // Unboxing and Boolean.valueOf give back the same value; a first argument that is not a
    // Boolean fails the cast.
    OcrSelectModeContinuation ocrSelectModeContinuation = (OcrSelectModeContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (CoroutineContinuation) obj2);
    UnitValue unit = UnitValue.INSTANCE;
    ocrSelectModeContinuation.invokeSuspend(unit);
    return unit;
  }

  @Override // w5.SuspendLambdaBase
  public final Object invokeSuspend(Object obj) {
    ResultChecks.throwOnFailure(obj);
    boolean z = this.selectMode;
    int i = WordOcrScanActivity.DEFAULT_INDEX;
    WordOcrScanActivity wordOcrScanActivity = this.activity;
    ((AppActivityOcrScanBinding) wordOcrScanActivity.getBinding()).ivPreview.setScanning(z);
    if (z) {
        AppActivityOcrScanBinding appActivityOcrScanBinding = (AppActivityOcrScanBinding) wordOcrScanActivity.getBinding();
        // Disabled while the state is true; nothing in this body enables it again.
        appActivityOcrScanBinding.ivPreview.setEnabled(false);
        RuntimeUtils.checkNotNullExpressionValue(appActivityOcrScanBinding.tvSelectTitle, "tvSelectTitle");
        // 8 is View.GONE, applied to the title and to each of the three buttons.
        appActivityOcrScanBinding.tvSelectTitle.setVisibility(8);
        RuntimeUtils.checkNotNullExpressionValue(appActivityOcrScanBinding.btnSelectAll, "btnSelectAll");
        appActivityOcrScanBinding.btnSelectAll.setVisibility(8);
        RuntimeUtils.checkNotNullExpressionValue(appActivityOcrScanBinding.btnSelectConfirm, "btnSelectConfirm");
        appActivityOcrScanBinding.btnSelectConfirm.setVisibility(8);
        RuntimeUtils.checkNotNullExpressionValue(appActivityOcrScanBinding.btnSelectCancel, "btnSelectCancel");
        appActivityOcrScanBinding.btnSelectCancel.setVisibility(8);
    }
    return UnitValue.INSTANCE;
  }
}
