/*
 * Receives the outcome of a photo capture and either reports failure or starts word OCR on the
 * photo. On success, the captured File's path, together with the scene and record ids, becomes an
 * OcrScanRequest. That request is sent to WordOcrScanActivity through the stored ResultLauncher,
 * so the reply goes to whoever registered that launcher.
 */
package com.selnetix.xiaoyu.dictation;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.common.AppUtils;
import com.selnetix.xiaoyu.ocr.OcrScanRequest;
import com.selnetix.xiaoyu.ocr.WordOcrScanActivity;

import java.io.File;

import launcher.ResultLauncher;

public final class OcrResultHandler implements B5.l_2 {
    public final ResultLauncher ocrLauncher;
    public final DictationReviseDialogFragment fragment;
    public final String sceneId;
    public final String recordId;

    public OcrResultHandler(ResultLauncher ocrLauncher, DictationReviseDialogFragment dictationReviseDialogFragment, String sceneId, String recordId) {
        this.ocrLauncher = ocrLauncher;
        this.fragment = dictationReviseDialogFragment;
        this.sceneId = sceneId;
        this.recordId = recordId;
    }

    @Override
    public final Object invoke(Object obj) {
        String absolutePath;
        core.Result result = (core.Result) obj;
        ResultLauncher ocrLauncher = this.ocrLauncher;
        w1.a_2.o(ocrLauncher, "$ocrLauncher");
        Fragment dictationReviseDialogFragment = this.fragment;
        w1.a_2.o(dictationReviseDialogFragment, "this$0");
        String sceneId = this.sceneId;
        w1.a_2.o(sceneId, "$sceneId");
        String recordId = this.recordId;
        w1.a_2.o(recordId, "$recordId");
        Object value = result.value;
        // When r5.h_2.a yields non-null for the value, the value is not cast to File, leaving file
        // and absolutePath null.
        File file = (File) (r5.h_2.a(value) != null ? null : value);
        absolutePath = file != null ? file.getAbsolutePath() : null;
        Object outcome = result.value;
        // A null or empty path is handled like that case: the read-failure message is shown, then
        // I1.a_2.S is called with r5.h_2.a's result for the value.
        if ((r5.h_2.a(outcome) != null) || absolutePath == null || absolutePath.length() <= 0) {
            AppUtils.showMessage("读取图片信息失败");
            I1.a_2.S(r5.h_2.a(outcome));
        } else {
            FragmentActivity activity = dictationReviseDialogFragment.requireActivity();
            w1.a_2.n(activity, "requireActivity(...)");
            // The request lists exactly one path; the trailing 56 is passed as given together with
            // the two nulls.
            OcrScanRequest request = new OcrScanRequest(sceneId, recordId, H1.r_2.c(new String[]{absolutePath}), null, null, 56);
            Intent intent = new Intent(activity, WordOcrScanActivity.class);
            intent.putExtra("PARAMS_DATA", request);
            ocrLauncher.a(intent);
        }
        return r5.l_2.a;
    }
}
