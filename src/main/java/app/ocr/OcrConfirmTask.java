/*
 * Handles two confirm actions of the OCR scan screen, with the constructor used deciding which.
 * Variant 0 hides the rotate group and passes the holder's bitmap, with the request, to the view
 * model's scanBitmap. Variant 1 reads the text rectangles selected in the preview and checks their
 * count against request.maxCount. Within the limit, it copies the scan result in the holder with
 * the selection swapped in, returns it as the activity result and finishes. The holder value is
 * cast to Bitmap in one variant and to OcrScanResult in the other, so each instance needs a holder
 * with matching content.
 */
package app.ocr;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.constraintlayout.widget.Group;

import com.selnetix.xiaoyu.data.OcrResultTextRect;
import com.selnetix.xiaoyu.ocr.OcrScanRequest;
import com.selnetix.xiaoyu.ocr.OcrScanResult;
import com.selnetix.xiaoyu.ocr.WordOcrScanActivity;

import java.util.List;

import app.callback.ValueSupplier;
import C5.ObjectHolder;
import app.common.AppUtils;
import ai.practice.view.AppActivityOcrScanBinding;
import lang.UnitValue;
import app.support.RuntimeUtils;

public final class OcrConfirmTask implements ValueSupplier {

  public final int variant;
  public final AppActivityOcrScanBinding binding;
  public final ObjectHolder bitmapHolder;
  public final WordOcrScanActivity activity;
  public final OcrScanRequest request;

  @Override // B5.ValueSupplier
  public final Object get() {
    Object unit;
    switch (this.variant) {
      case 0:
        int i = WordOcrScanActivity.DEFAULT_INDEX;
        Group group = this.binding.groupRotate;
        RuntimeUtils.checkNotNullExpressionValue(group, "groupRotate");
        // 8 is View.GONE, so the rotate group is hidden before the scan is requested.
        group.setVisibility(8);
        this.activity.getViewModel().scanBitmap((Bitmap) this.bitmapHolder.value, this.request);
        unit = UnitValue.INSTANCE;
        break;
      default:
        int i2 = WordOcrScanActivity.DEFAULT_INDEX;
        List<OcrResultTextRect> selectTextList = this.binding.ivPreview.getSelectTextList();
        // A null selection list leaves the screen as it is and returns nothing.
        if (selectTextList != null) {
            ObjectHolder objectRef = this.bitmapHolder;
            WordOcrScanActivity wordOcrScanActivity = this.activity;
            OcrScanRequest ocrScanRequest = this.request;
            OcrScanResult ocrScanResult = (OcrScanResult) objectRef.value;
            // Without a scan result in the holder there is nothing to copy, so no result is set.
            if (ocrScanResult != null) {
                // The limit is inclusive: with maxCount 20, twenty selected words pass, while
                // twenty-one show the message and keep the activity open.
                if (selectTextList.size() > ocrScanRequest.maxCount) {
                    AppUtils.showMessage("可添加" + ocrScanRequest.maxCount + "个单词,当前单词太多了!");
                } else {
                    String str = ocrScanResult.sceneId;
                    RuntimeUtils.checkNotNullParameter(str, "sceneId");
                    List list = ocrScanResult.ossList;
                    RuntimeUtils.checkNotNullParameter(list, "ossList");
                    // The new result takes each field of the original except the seventh
                    // constructor argument, where the user's selected rectangles are passed;
                    // sceneId and ossList must be non-null.
                    OcrScanResult ocrScanResult2 = new OcrScanResult(str, list, ocrScanResult.flag, ocrScanResult.recordId, ocrScanResult.title, ocrScanResult.content, selectTextList, ocrScanResult.list, ocrScanResult.composition);
                    Intent intent = new Intent();
                    intent.putExtra("PARAMS_DATA", ocrScanResult2);
                    // -1 is Activity.RESULT_OK; the result travels in the intent under the key
                    // PARAMS_DATA.
                    wordOcrScanActivity.setResult(-1, intent);
                    wordOcrScanActivity.finish();
                }
            }
        }
        unit = UnitValue.INSTANCE;
        break;
    }
    return unit;
  }

  /**
   * This argument order sets variant 1, the selection confirm, whose holder must contain an
   * OcrScanResult.
   */
  public OcrConfirmTask(AppActivityOcrScanBinding appActivityOcrScanBinding, ObjectHolder objectRef, OcrScanRequest ocrScanRequest, WordOcrScanActivity wordOcrScanActivity) {
    this.variant = 1;
    this.binding = appActivityOcrScanBinding;
    this.bitmapHolder = objectRef;
    this.request = ocrScanRequest;
    this.activity = wordOcrScanActivity;
  }

  /**
   * This argument order sets variant 0, the rotate confirm, whose holder must contain a Bitmap or
   * null.
   */
  public OcrConfirmTask(AppActivityOcrScanBinding appActivityOcrScanBinding, WordOcrScanActivity wordOcrScanActivity, ObjectHolder objectRef, OcrScanRequest ocrScanRequest) {
    this.variant = 0;
    this.binding = appActivityOcrScanBinding;
    this.activity = wordOcrScanActivity;
    this.bitmapHolder = objectRef;
    this.request = ocrScanRequest;
  }
}
