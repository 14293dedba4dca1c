/*
 * Adapts the OCR capture screen for composition practice by choosing a scene for each capture and
 * routing the flow to match. getSceneId() turns the write-composition scene into the picture-talk
 * scene when the scan reported a nonzero code or at most one page was captured. startOcrScan()
 * then shows a picture-talk confirm dialog instead of scanning. showContentConfirmDialog() opens
 * the composition confirm dialog once recognition yields a title. onViewCreated registers a
 * listener for REQ_CONFIRM_START results on the child fragment manager.
 */
package app.composition.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.navigation.NavigationHelper;
import app.ocr.OcrCaptureFragment;
import app.practice.PictureTalkPractice;
import app.practice.PracticeType;
import app.practice.WriteCompositionPracticeType;
import kotlin.jvm.internal.Intrinsics;
import scan.ScanResult;
import app.dispatch.ContextHolder;

public final class CompositionPracticeFragment extends OcrCaptureFragment {
    public static final int ZERO = 0;

    /** The page picked in the preview strip (the photo a picture-talk practice starts from), or null. */
    public final String getImagePath() {
        return (String) getPreviewAdapter().getSelectedItem();
    }

    @Override // app.ocr.OcrCaptureFragment
    public final String getSceneId() {
        String sceneId = getViewModel().config.getScene_id();
        WriteCompositionPracticeType writeCompositionPracticeType = WriteCompositionPracticeType.INSTANCE;
        // Scenes other than write-composition keep the base class's choice unchanged.
        if (!writeCompositionPracticeType.matchesId(sceneId)) {
            return super.getSceneId();
        }
        ScanResult scanResult = getViewModel().scanResult;
        // Example: a scan result with code 0 and three pages keeps the write-composition key. A
        // null scan result with one page, or any nonzero code, switches to picture talk.
        return (scanResult != null && scanResult.code != 0 || getViewModel().pages.size() <= 1) ? PictureTalkPractice.PICTURE_TALK.key : writeCompositionPracticeType.key;
    }

    @Override // app.ocr.OcrCaptureFragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Registered after super has set up the view. The listener is tied to this fragment's
        // lifecycle and receives results set on the child manager under REQ_CONFIRM_START.
        getChildFragmentManager().setFragmentResultListener("REQ_CONFIRM_START", this, new ContextHolder(this, 27));
    }

    @Override // app.ocr.OcrCaptureFragment
    public final void startOcrScan() {
        // Calls getSceneId() afresh, so the choice reflects the scan result and page count at the
        // moment the scan starts.
        if (!Intrinsics.areEqual(getSceneId(), PictureTalkPractice.PICTURE_TALK.key)) {
            super.startOcrScan();
            return;
        }
        NavigationHelper navigationHelper = PictureTalkConfirmDialog.Companion;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        navigationHelper.showConfirmDialog(childFragmentManager);
    }

    @Override // app.ocr.OcrCaptureFragment
    public final void showContentConfirmDialog(String sceneId, String title, String text, String record, String extra) {
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        // A null or empty title means nothing usable was recognised. The error dialog is shown and
        // no confirm dialog opens.
        if (title == null || title.length() == 0) {
            getErrorDialog().contentView.setText("未能识别到有效内容，请重试");
            getErrorDialog().show();
            return;
        }
        // The confirm dialog is shown on the parent manager, while the result listener sits on the
        // child manager. Only sceneId, title and record are placed in its arguments.
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        CompositionPracticeConfirmDialogFragment dialog = new CompositionPracticeConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAMS_ID", sceneId);
        bundle.putString("PARAMS_TITLE", title);
        bundle.putString("PARAMS_RECORD", record);
        dialog.setArguments(bundle);
        dialog.show(parentFragmentManager, "CompositionPracticeConfirmDialogFragment");
    }
}
