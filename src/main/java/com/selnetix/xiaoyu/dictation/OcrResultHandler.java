package com.selnetix.xiaoyu.dictation;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.common.AppUtils;
import com.selnetix.xiaoyu.ocr.OcrScanRequest;
import com.selnetix.xiaoyu.ocr.WordOcrScanActivity;

import java.io.File;

/**
 * Receives the result of reading a captured picture file and, on success, opens word OCR scanning
 * for the scene and record.
 */
public final class OcrResultHandler implements B5.l_2 {
    public final g.c_2 ocrLauncher;
    public final DictationReviseDialogFragment fragment;
    public final String sceneId;
    public final String recordId;

    public OcrResultHandler(g.c_2 ocrLauncher, DictationReviseDialogFragment dictationReviseDialogFragment, String sceneId, String recordId) {
        this.ocrLauncher = ocrLauncher;
        this.fragment = dictationReviseDialogFragment;
        this.sceneId = sceneId;
        this.recordId = recordId;
    }

    @Override
    public final Object invoke(Object obj) {
        String absolutePath;
        r5.h_2 result = (r5.h_2) obj;
        g.c_2 ocrLauncher = this.ocrLauncher;
        w1.a_2.o(ocrLauncher, "$ocrLauncher");
        Fragment dictationReviseDialogFragment = this.fragment;
        w1.a_2.o(dictationReviseDialogFragment, "this$0");
        String sceneId = this.sceneId;
        w1.a_2.o(sceneId, "$sceneId");
        String recordId = this.recordId;
        w1.a_2.o(recordId, "$recordId");
        Object value = result.a;
        // A failed result holds a failure object instead of a File; that case maps to a null file.
        File file = (File) (value instanceof r5.g_2 ? null : value);
        absolutePath = file != null ? file.getAbsolutePath() : null;
        Object outcome = result.a;
        // A failure, a null path or an empty path all count as unreadable: the user sees a message
        // and the failure is passed on.
        if ((outcome instanceof r5.g_2) || absolutePath == null || absolutePath.length() <= 0) {
            AppUtils.showMessage("读取图片信息失败");
            I1.a_2.S(r5.h_2.b(outcome));
        } else {
            FragmentActivity activity = dictationReviseDialogFragment.requireActivity();
            w1.a_2.n(activity, "requireActivity(...)");
            // The single picture path is wrapped in a list; the trailing 56 goes with the nulls
            // passed for the unused fields.
            OcrScanRequest request = new OcrScanRequest(sceneId, recordId, H1.r_2.c(new String[]{absolutePath}), null, null, 56);
            Intent intent = new Intent(activity, WordOcrScanActivity.class);
            intent.putExtra("PARAMS_DATA", request);
            // The scan screen is started through the launcher so its result comes back to whoever
            // registered it.
            ocrLauncher.a(intent);
        }
        return r5.l_2.a;
    }
}
