/*
 * Coroutine body that handles the network response to an OCR scan. create stores the BaseResponse
 * in response, and invokeSuspend branches on it. On success with data, the OcrScanResult replaces
 * the holder's value. A request with a recordId then finishes the activity with that result.
 * Otherwise the preview gets the recognised text rectangles and the selection controls are shown.
 * On failure the response message is shown and OcrFinishDelayLong is launched through
 * RuntimeUtils.launch; success with null data changes nothing.
 */
package app.ocr;

import android.content.Intent;

import com.selnetix.xiaoyu.common.network.BaseResponse;
import com.selnetix.xiaoyu.ocr.OcrScanRequest;
import com.selnetix.xiaoyu.ocr.OcrScanResult;
import com.selnetix.xiaoyu.ocr.WordOcrScanActivity;
import com.melveren.org.chromium.base.i_2;

import app.callback.BinaryOperation;
import C5.ObjectHolder;
import app.common.AppUtils;
import ai.practice.view.AppActivityOcrScanBinding;
import app.result.ResultChecks;
import lang.UnitValue;
import u5.CoroutineContinuation;
import app.support.RuntimeUtils;
import w5.SuspendLambdaBase;

public final class OcrScanResultContinuation extends SuspendLambdaBase implements BinaryOperation {

  public final WordOcrScanActivity activity;
  public final ObjectHolder bitmapHolder;
  public final OcrScanRequest request;

  /**
   * Set only by create; invokeSuspend casts and dereferences it, so an instance not built by
   * create fails with NullPointerException.
   */
  public Object response;

  public OcrScanResultContinuation(WordOcrScanActivity wordOcrScanActivity, ObjectHolder objectRef, OcrScanRequest ocrScanRequest, CoroutineContinuation continuation) {
    super(2, continuation);
    this.activity = wordOcrScanActivity;
    this.bitmapHolder = objectRef;
    this.request = ocrScanRequest;
  }

  @Override // w5.SuspendLambdaBase
  public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
    OcrScanResultContinuation ocrScanResultContinuation = new OcrScanResultContinuation(this.activity, this.bitmapHolder, this.request, continuation);
    ocrScanResultContinuation.response = obj;
    return ocrScanResultContinuation;
  }

  @Override // B5.BinaryOperation
  public final Object combine(Object obj, Object obj2) {
    // The first argument must be a BaseResponse; it becomes the new copy's response.
    OcrScanResultContinuation ocrScanResultContinuation = (OcrScanResultContinuation) create((BaseResponse) obj, (CoroutineContinuation) obj2);
    UnitValue unit = UnitValue.INSTANCE;
    ocrScanResultContinuation.invokeSuspend(unit);
    return unit;
  }

  @Override // w5.SuspendLambdaBase
  public final Object invokeSuspend(Object obj) {
    ResultChecks.throwOnFailure(obj);
    BaseResponse baseResponse = (BaseResponse) this.response;
    WordOcrScanActivity wordOcrScanActivity = this.activity;
    if (baseResponse.isSuccess()) {
        OcrScanResult ocrScanResult = (OcrScanResult) baseResponse.getData();
        if (ocrScanResult != null) {
            // The holder now carries the scan result, replacing whatever it held before, such as a
            // bitmap.
            this.bitmapHolder.value = ocrScanResult;
            String str = this.request.recordId;
            // As in the preview step, a non-empty recordId skips selection and hands the full
            // result straight back.
            if (str != null && str.length() != 0) {
                int i = WordOcrScanActivity.DEFAULT_INDEX;
                wordOcrScanActivity.getClass();
                Intent intent = new Intent();
                intent.putExtra("PARAMS_DATA", ocrScanResult);
                // RESULT_OK with the whole result under PARAMS_DATA.
                wordOcrScanActivity.setResult(-1, intent);
                wordOcrScanActivity.finish();
            } else {
                int i2 = WordOcrScanActivity.DEFAULT_INDEX;
                AppActivityOcrScanBinding appActivityOcrScanBinding = (AppActivityOcrScanBinding) wordOcrScanActivity.getBinding();
                appActivityOcrScanBinding.ivPreview.setDataList(ocrScanResult.textRects);
                // The preview is enabled only after its rectangles are set;
                // OcrSelectModeContinuation disables it while scanning is true.
                appActivityOcrScanBinding.ivPreview.setEnabled(true);
                RuntimeUtils.checkNotNullExpressionValue(appActivityOcrScanBinding.tvSelectTitle, "tvSelectTitle");
                // 0 is View.VISIBLE; the title and the three buttons are shown together.
                appActivityOcrScanBinding.tvSelectTitle.setVisibility(0);
                RuntimeUtils.checkNotNullExpressionValue(appActivityOcrScanBinding.btnSelectAll, "btnSelectAll");
                appActivityOcrScanBinding.btnSelectAll.setVisibility(0);
                RuntimeUtils.checkNotNullExpressionValue(appActivityOcrScanBinding.btnSelectConfirm, "btnSelectConfirm");
                appActivityOcrScanBinding.btnSelectConfirm.setVisibility(0);
                RuntimeUtils.checkNotNullExpressionValue(appActivityOcrScanBinding.btnSelectCancel, "btnSelectCancel");
                appActivityOcrScanBinding.btnSelectCancel.setVisibility(0);
            }
        }
    } else {
        AppUtils.showMessage(baseResponse.getMessage());
        // The activity is not finished here; the follow-up is left to the launched
        // OcrFinishDelayLong.
        RuntimeUtils.launch(i_2.u(wordOcrScanActivity), null, null, new OcrFinishDelayLong(wordOcrScanActivity, null), 3);
    }
    return UnitValue.INSTANCE;
  }
}
