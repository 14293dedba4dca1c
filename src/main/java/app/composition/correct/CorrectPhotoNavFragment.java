/*
 * Ends the capture step of the composition-correction flow. It hands the captured photo paths,
 * plus the scene, title and grade from the start request, to the correction photo screen, then
 * finishes the current activity.
 */
package app.composition.correct;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.account.ui.GradeInfo;
import app.ocr.OcrCaptureFragment;

import com.selnetix.xiaoyu.composition.correct.CompositionCorrectPhotoActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CorrectPhotoNavFragment extends OcrCaptureFragment {
    /**
     * Does nothing when the fragment is not attached to an activity. The grade falls back to
     * GradeInfo.DEFAULT_GRADE.code when the start request has none. scene_id must be non-null or
     * the check throws, while title is passed on even when null. The host activity is finished
     * right after the new one starts, so going back does not return to it.
     */
    @Override // app.ocr.OcrCaptureFragment
    public final void startOcrScan() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            int requestCode = CompositionCorrectPhotoActivity.REQUEST_CODE_NONE;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            String scene_id = getCaptureSourceViewModel().getStartRequest().getScene_id();
            String title = getCaptureSourceViewModel().getStartRequest().getTitle();
            Integer grade_no = getCaptureSourceViewModel().getStartRequest().getGrade_no();
            int number = grade_no != null ? grade_no.intValue() : GradeInfo.DEFAULT_GRADE.code;
            ArrayList photos = getCaptureSourceViewModel().ocrImagePaths;
            Intrinsics.checkNotNullParameter(scene_id, "sceneId");
            Intrinsics.checkNotNullParameter(photos, "photoList");
            Intent intent = new Intent(requireContext, (Class<?>) CompositionCorrectPhotoActivity.class);
            intent.putExtra("PARAMS_SCENE", scene_id);
            intent.putExtra("PARAMS_TITLE", title);
            intent.putExtra("PARAMS_NUMBER", number);
            intent.putStringArrayListExtra("PARAMS_LIST", photos);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
