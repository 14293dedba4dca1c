/*
 * OCR capture screen that hides the confirm button. When a scan starts, it shows a toast dialog
 * and launches OcrPracticeStarter in a coroutine with the first preview item and that dialog.
 */
package app.ocr2;

import android.os.Bundle;
import android.view.View;

import ai.practice.view.PracticeCaptureBinding;

import collections.CollectionUtils;
import app.ocr.OcrCaptureFragment;
import app.paging.DialogToast;

import dialog.ToastDialog;

import runtime.Checks;

public final class OcrUploadFragment extends OcrCaptureFragment {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParam(view, "view");
        super.onViewCreated(view, bundle);
        View view2 = ((PracticeCaptureBinding) getViewBinding()).btnConfirm;
        Checks.checkValue(view2, "btnConfirm");
        // 8 is View.GONE, so the button is hidden and takes no layout space.
        view2.setVisibility(8);
    }

    @Override
    public final void startOcrScan() {
        String str = (String) CollectionUtils.getOrNull(0, getPreviewAdapter().items);
        // When there are no preview items, or the first item is empty, nothing is launched and no
        // toast is shown.
        if (str == null || str.length() == 0) {
            return;
        }
        ToastDialog showToastFor = DialogToast.showToastFor(this);
        Checks.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new OcrPracticeStarter(this, str, showToastFor, null), 3);
    }
}
