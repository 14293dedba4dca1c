/*
 * Keeps the suspended state of OcrScanViewModel.uploadFile between resumptions: the step label,
 * the saved model, the image file, the file-sign response and the last result. On resumption,
 * invokeSuspend stores the incoming result and calls uploadFile again, passing itself as the
 * continuation.
 */
package app.ocr;

import com.selnetix.xiaoyu.data.FileSignRsp;
import com.selnetix.xiaoyu.ocr.OcrScanViewModel;

import java.io.File;

import u5.CoroutineContinuation;
import w5.ContinuationBase;

public final class OcrFileSignContinuation extends ContinuationBase {

  public final OcrScanViewModel model;

  /**
   * Step counter; invokeSuspend sets its high bit on each resumption.
   */
  public int label;

  public OcrScanViewModel savedModel;

  public File imageFile;

  public FileSignRsp signResponse;

  public Object result;

  public OcrFileSignContinuation(OcrScanViewModel ocrScanViewModel, CoroutineContinuation continuation) {
    super(continuation);
    this.model = ocrScanViewModel;
  }

  @Override // w5.ContinuationBase
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // the high bit marks this call as a resumption of the suspended upload
    this.label |= Integer.MIN_VALUE;
    return this.model.uploadFile(null, null, this);
  }
}
