/*
 * Takes the capture base class's photo result and sends its file path to WordOcrScanActivity
 * through scanLauncher, tagged with the scene from sceneId. The scan's answer comes back through
 * SwitchCallback kind 0, so it is handled apart from onCaptureResult.
 */
package com.selnetix.xiaoyu.dictation;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.capture.CaptureBaseFragment;
import app.common.AppUtils;
import app.common.DispatchLambda;

import com.selnetix.xiaoyu.ocr.OcrScanRequest;
import com.selnetix.xiaoyu.ocr.WordOcrScanActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.Result;
import lazy.Lazy;

/**
 * The "拍照选词" page of the word-pick screen: a camera page (CaptureBaseFragment) whose photo is
 * scanned for words by WordOcrScanActivity; the scan's result (SwitchCallback kind 0) starts the
 * practice with the words found and closes the screen. The scene comes in the "PARAMS_ID"
 * argument.
 */
public class DictationPhotoFragment extends CaptureBaseFragment {
    public static final int DEFAULT_INDEX = 0;

    /** The scene id of the "PARAMS_ID" argument, "" when absent. */
    public final Lazy sceneId = new Lazy(new DispatchLambda(this, 9));

    /** Starts the word scan; registered up front, as activity results require. */
    public final ActivityResultLauncher<Intent> scanLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SwitchCallback(this, 0));

    /** A taken or picked photo goes to the word scan; an unreadable one only shows a message. */
    @Override
    public final void onCaptureResult(Object obj) {
        // A Result.Failure value stands for a failed capture. Anything else is cast to File, and a
        // null one becomes a null path.
        File file = obj instanceof Result.Failure ? null : (File) obj;
        String path = file != null ? file.getAbsolutePath() : null;
        // One message covers a failed capture, a null file and an empty path.
        if (obj instanceof Result.Failure || path == null || path.length() <= 0) {
            AppUtils.showMessage("读取图片信息失败");
            return;
        }
        ArrayList<String> files = new ArrayList<>();
        files.add(path);
        // 56: no count limit, no title, no grade.
        OcrScanRequest request = new OcrScanRequest((String) sceneId.getValue(), null, files, null, null, 56);
        Intent intent = new Intent(requireActivity(), WordOcrScanActivity.class);
        intent.putExtra("PARAMS_DATA", request);
        // The launcher was registered with the field initialisers, so it is ready here; the intent
        // carries the request under PARAMS_DATA.
        scanLauncher.launch(intent);
    }
}
