/*
 * Coroutine body that shows the holder's bitmap in the preview, then picks the next step from the
 * request. With no recordId, the bitmap goes straight to the view model's scanBitmap. With a
 * recordId, the rotate group is shown and no scan is started here. combine builds a fresh copy
 * bound to the given continuation and runs it at once; the scope argument is only cast, not kept.
 */
package app.ocr;

import android.graphics.Bitmap;
import android.view.View;

import com.selnetix.xiaoyu.ocr.OcrScanRequest;
import com.selnetix.xiaoyu.ocr.WordOcrScanActivity;

import app.callback.BinaryOperation;
import C5.ObjectHolder;
import K5.LaunchScope;
import ai.practice.view.AppActivityOcrScanBinding;
import app.result.ResultChecks;
import lang.UnitValue;
import u5.CoroutineContinuation;
import app.support.RuntimeUtils;
import w5.SuspendLambdaBase;

public final class OcrPreviewContinuation extends SuspendLambdaBase implements BinaryOperation {

  public final WordOcrScanActivity activity;
  public final ObjectHolder bitmapHolder;
  public final OcrScanRequest request;

  public OcrPreviewContinuation(WordOcrScanActivity wordOcrScanActivity, ObjectHolder objectRef, OcrScanRequest ocrScanRequest, CoroutineContinuation continuation) {
    super(2, continuation);
    this.activity = wordOcrScanActivity;
    this.bitmapHolder = objectRef;
    this.request = ocrScanRequest;
  }

  @Override // w5.SuspendLambdaBase
  public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
    // Carries the captured activity, holder and request over to the new instance; the first
    // argument is ignored.
    return new OcrPreviewContinuation(this.activity, this.bitmapHolder, this.request, continuation);
  }

  @Override // B5.BinaryOperation
  public final Object combine(Object obj, Object obj2) {
    OcrPreviewContinuation ocrPreviewContinuation = (OcrPreviewContinuation) create((LaunchScope) obj, (CoroutineContinuation) obj2);
    UnitValue unit = UnitValue.INSTANCE;
    ocrPreviewContinuation.invokeSuspend(unit);
    return unit;
  }

  @Override // w5.SuspendLambdaBase
  public final Object invokeSuspend(Object obj) {
    // Runs before any view is touched, so a failed resumption never updates the preview.
    ResultChecks.throwOnFailure(obj);
    WordOcrScanActivity wordOcrScanActivity = this.activity;
    int i = WordOcrScanActivity.DEFAULT_INDEX;
    ((AppActivityOcrScanBinding) wordOcrScanActivity.getBinding()).ivPreview.setImageBitmap((Bitmap) this.bitmapHolder.value);
    String str = this.request.recordId;
    // A null recordId and an empty one are treated the same, as a new scan.
    if (str == null || str.length() == 0) {
        this.activity.getViewModel().scanBitmap((Bitmap) this.bitmapHolder.value, this.request);
    } else {
        View group = ((AppActivityOcrScanBinding) this.activity.getBinding()).groupRotate;
        RuntimeUtils.checkNotNullExpressionValue(group, "groupRotate");
        // 0 is View.VISIBLE.
        group.setVisibility(0);
    }
    return UnitValue.INSTANCE;
  }
}
