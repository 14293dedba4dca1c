/*
 * Replaces the capture page's result step: the scan goes back to the calling activity instead of
 * being handled on this page.
 */
package composition;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.ocr.OcrCaptureFragment;

import com.selnetix.xiaoyu.ocr.OcrScanResult;

import runtime.Intrinsics;

/** Capture page of the writing-composition scenes: the recognised text goes back to the screen that opened it. */
public final class WritingCompositionFragment extends OcrCaptureFragment {

    /** Hands the scan result back under "PARAMS_DATA" (read by the composition input screen) and closes. */
    @Override // app.ocr.OcrCaptureFragment
    public final void handleOcrResult(OcrScanResult ocrScanResult) {
        Intrinsics.checkNotNullParameter(ocrScanResult, "ocrScanResult");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("PARAMS_DATA", ocrScanResult);
            // -1 is Activity.RESULT_OK. When the fragment has no activity, the result is dropped
            // and nothing closes.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }
}
