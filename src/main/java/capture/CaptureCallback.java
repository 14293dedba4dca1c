/*
 * Takes a captured photo result and sends its file path to the word scan screen. That screen's
 * result is passed on to a DictationResultListener. The result launcher is registered in the
 * constructor, and AndroidX requires that before the activity is started, so an instance must be
 * made during creation. A value that is not a File, directly or inside r5.h_2, ends in an error
 * message instead of a launch.
 */
package capture;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.common.AppUtils;

import com.selnetix.xiaoyu.dictation.DictationResultListener;
import com.selnetix.xiaoyu.ocr.OcrScanRequest;
import com.selnetix.xiaoyu.ocr.WordOcrScanActivity;
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: the photo of a dictation (a File, or a Result holding one) is read on the word scan screen, and the words
 * it returns are sent as the record's result (DictationResultListener), as the built result screens do.
 * Made while the screen is created, as its result launcher must be.
 */
public final class CaptureCallback implements Function1<Object, Unit> {
    public final BasePracticeResultActivity<?> activity;
    public final int kind;
    private final ActivityResultLauncher<Intent> scanLauncher;

    public CaptureCallback(BasePracticeResultActivity<?> activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        DictationResultListener listener = new DictationResultListener(activity);
        // The listener's onActivityResult receives whatever the scan screen returns to this
        // activity.
        this.scanLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), listener::onActivityResult);
    }

    @Override
    public Unit invoke(Object value) {
        // An r5.h_2 value is replaced by its field a before the File check, so a wrapped File and
        // a bare File take the same path.
        Object file = value instanceof r5.h_2 ? ((r5.h_2) value).a : value;
        String path = file instanceof File ? ((File) file).getAbsolutePath() : null;
        // Any value that is not a File, including null, ends up here with an empty path.
        if (path == null || path.length() == 0) {
            AppUtils.showMessage("读取图片信息失败");
            return Unit.INSTANCE;
        }
        ArrayList<String> photos = new ArrayList<>();
        photos.add(path);
        Intent intent = new Intent(activity, WordOcrScanActivity.class);
        // The one-item list carries the photo path, and the scene and record ids come from the
        // activity.
        intent.putExtra("PARAMS_DATA", new OcrScanRequest(activity.sceneId, activity.getRecordId(), photos, null, null, 56));
        scanLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
