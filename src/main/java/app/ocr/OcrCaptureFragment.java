/*
 * Hosts the capture confirmation page: a horizontal strip of captured image previews, a large
 * preview of the selected image, and add, cancel and confirm buttons plus item click and remove
 * listeners. Both view models, the preview adapter and the error dialog are created lazily on
 * first use. After onViewCreated wires the views, four coroutine collectors react to scan and
 * capture state. startOcrScan sends the capture paths to OcrScanViewModel, and a response flows
 * through handleOcrResponse and handleOcrResult into showContentConfirmDialog, which either shows
 * the error dialog or opens DictationResultFragment.
 */
package app.ocr;

import ai.practice.view.PracticeCaptureBinding;
import app.account.ui.ActivityCreationExtrasProvider;
import app.common.AppUtils;
import app.common.ImageTarget;
import app.common.ViewUtils;
import app.debug.DialogClickHandler;
import app.dialog.BaseBindingFragment;
import app.practice.CompositionCorrectPractice;
import app.practice.ReadingComprehensionPractice;
import app.practice.result.DictationResultFragment;
import app.task.FragmentViewModelProvider;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import app.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import runtime.Intrinsics;
import lazy.Lazy;
import reflect.Reflection;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.selnetix.xiaoyu.common.network.BaseResponse;
import com.selnetix.xiaoyu.ocr.OcrClickImageView;
import com.selnetix.xiaoyu.ocr.OcrScanRequest;
import com.selnetix.xiaoyu.ocr.OcrScanResult;
import com.selnetix.xiaoyu.ocr.OcrScanViewModel;
import com.selnetix.xiaoyu.practice.CaptureSourceViewModel;
import com.melveren.org.chromium.base.i_2;

import java.util.concurrent.atomic.AtomicLong;

public class OcrCaptureFragment extends BaseBindingFragment {
    public static final int DEFAULT_FLAGS;
    /** The class constants the other version's click buckets read (class initialisation only). */
    public static final int DEFAULT_ADD_INDEX = 0;
    public static final int MAX_PREVIEW_INDEX = 0;
    /**
     * Each view model is resolved on first getValue from its class and the given providers, so
     * nothing is created before the fragment reads it.
     */
    public final ViewModelLazy captureSourceViewModelLazy;
    public final ViewModelLazy ocrScanViewModelLazy;
    public final Lazy previewAdapterLazy;
    public final Lazy errorDialogLazy;

    public OcrCaptureFragment() {
        super(PhotoSourceConfirmInflater.instance);
        this.captureSourceViewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CaptureSourceViewModel.class),
                new FragmentViewModelProvider(this, 5),
                new FragmentViewModelProvider(this, 6),
                new ActivityCreationExtrasProvider(this, 16)
        );
        this.ocrScanViewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(OcrScanViewModel.class),
                new FragmentViewModelProvider(this, 7),
                new FragmentViewModelProvider(this, 8),
                new ActivityCreationExtrasProvider(this, 17)
        );
        // Built by ScanPageActions the first time getPreviewAdapter or getErrorDialog reads them,
        // then reused for later reads.
        this.previewAdapterLazy = new Lazy(new ScanPageActions(this, 2));
        this.errorDialogLazy = new Lazy(new ScanPageActions(this, 3));
    }

    @Override // app.dialog.BaseBindingFragment
    public final void setVisible(boolean visible) {
        // The add button is refreshed only when the page becomes visible; hiding the page leaves
        // the button as it was.
        this.visible = visible;
        if (visible) {
            updateAddButtonVisibility();
        }
    }

    public final void updateAddButtonVisibility() {
        AppCompatTextView appCompatTextView = ((PracticeCaptureBinding) getBinding()).addImg;
        int i;
        // The add button is GONE (8) while a scan is busy, while the preview strip is not VISIBLE
        // (0), or once the strip holds the maximum count. E.g. a reading comprehension scene with
        // 3 images shows it and with 5 hides it; a one-image scene always hides it, because its
        // strip is GONE.
        if ((boolean) getOcrScanViewModel().busyState.getValue() || ((PracticeCaptureBinding) getBinding()).rvPreview.getVisibility() != 0 || getPreviewAdapter().items.size() >= getMaxPreviewCount()) {
            i = 8;
        } else {
            i = 0;
        }
        appCompatTextView.setVisibility(i);
    }

    public String getSceneId() {
        return getCaptureSourceViewModel().getStartRequest().getScene_id();
    }

    public final dialog.ConfirmDialog getErrorDialog() {
        return (dialog.ConfirmDialog) this.errorDialogLazy.getValue();
    }

    public final OcrScanViewModel getOcrScanViewModel() {
        return (OcrScanViewModel) this.ocrScanViewModelLazy.getValue();
    }

    @Override // app.dialog.BaseBindingFragment, androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PracticeCaptureBinding binding = (PracticeCaptureBinding) getBinding();
        RecyclerView recyclerView = binding.rvPreview;
        // With no item animator, changes to the preview list appear at once.
        recyclerView.setItemAnimator(null);
        // Orientation 0 is horizontal, so the previews scroll sideways in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                requireContext(),
                0,
                false
        );
        RecyclerView recyclerView2 = binding.rvPreview;
        recyclerView2.setLayoutManager(linearLayoutManager);
        recyclerView2.setAdapter(getPreviewAdapter());
        // The strip is shown only for scenes that allow more than one image.
        recyclerView2.setVisibility(getMaxPreviewCount() > 1 ? 0 : 8);
        // Selects the last image (size minus one) and loads it into the large preview, which is
        // made non-selectable.
        getPreviewAdapter().setSelectedPosition(getPreviewAdapter().items.size() - 1);
        loadPreview((String) getPreviewAdapter().getSelectedItem());
        binding.preview.setCanSelect(false);
        AppCompatTextView addImg = binding.addImg;
        Intrinsics.checkNotNullExpressionValue(addImg, "addImg");
        ViewUtils.setClickListener(addImg, new ScanPageActions(this, 0));
        AppCompatTextView btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewUtils.setClickListener(btnCancel, new DialogClickHandler(11, binding, this));
        AppCompatTextView appCompatTextView = ((PracticeCaptureBinding) getBinding()).btnConfirm;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "btnConfirm");
        ViewUtils.setClickListener(appCompatTextView, new ScanPageActions(this, 1));
        getPreviewAdapter().setItemClickListener(new ScanPageItemListener(this, 0));
        getPreviewAdapter().setOnItemRemoveClickListener(new ScanPageItemListener(this, 1));
        // The collectors are started only after the binding, adapter and listeners are set up, so
        // any updates they apply find those views already in place.
        Intrinsics.launch(i_2.u(this), null, null, new OcrStateCollector(this, null), 3);
        Intrinsics.launch(i_2.u(this), null, null, new OcrStatusCollector(this, null), 3);
        Intrinsics.launch(i_2.u(this), null, null, new CaptureSourceCollector(this, null), 3);
        Intrinsics.launch(i_2.u(this), null, null, new CaptureQueueCollector(this, null), 3);
    }

    public final PicScanPreviewAdapter getPreviewAdapter() {
        return (PicScanPreviewAdapter) this.previewAdapterLazy.getValue();
    }

    public final CaptureSourceViewModel getCaptureSourceViewModel() {
        return (CaptureSourceViewModel) this.captureSourceViewModelLazy.getValue();
    }

    /** The capture state of this page (request, source tab of the photos, the scene's tabs), read now. */
    /** The page's view binding (getBinding) under the name the capture pages read it by. */
    public final androidx.viewbinding.ViewBinding getViewBinding() {
        return (androidx.viewbinding.ViewBinding) getBinding();
    }

    /**
     * A new CaptureScanState is built on every call, so it reflects the capture view model as it
     * is at the moment of the call.
     */
    public final CaptureScanState getViewModel() {
        return new CaptureScanState(getCaptureSourceViewModel());
    }

    public final void loadPreview(String path) {
        OcrClickImageView ocrClickImageView = ((PracticeCaptureBinding) getBinding()).preview;
        Intrinsics.checkNotNullExpressionValue(ocrClickImageView, "preview");
        AtomicLong lastClickTime = ViewUtils.lastClickTime;
        // Decodes the file path as a Bitmap and delivers it through an ImageTarget that wraps the
        // preview view.
        RequestBuilder requestBuilder = Glide.with(ocrClickImageView).as(Bitmap.class).apply(RequestOptions.decodeTypeOf(Bitmap.class)).load(path);
        Intrinsics.checkNotNullExpressionValue(requestBuilder, "load(...)");
        requestBuilder.into(new ImageTarget(ocrClickImageView, null));
    }

    public final int getMaxPreviewCount() {
        final String sceneId = getSceneId();
        // Reading comprehension and composition correction scenes allow 5 images; any other scene
        // id allows 1.
        if (ReadingComprehensionPractice.READING_COMPREHENSION.matchesId(sceneId)) {
            return 5;
        }
        if (!CompositionCorrectPractice.COMPOSITION_CORRECT.matchesId(sceneId)) {
            return 1;
        }
        return 5;
    }

    public void startOcrScan() {
        // The request carries the scene id and the capture view model's image paths; the other
        // arguments are passed as fixed values.
        OcrScanViewModel.scan(getOcrScanViewModel(), new OcrScanRequest(
                getSceneId(),
                null,
                getCaptureSourceViewModel().ocrImagePaths,
                null,
                null,
                56
        ));
    }

    public void handleOcrResponse(BaseResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        OcrScanResult ocrScanResult = (OcrScanResult) response.getData();
        // With no data, the user sees the response's message, or a fixed fallback text when that
        // message is null, and no result page opens.
        if (ocrScanResult == null) {
            String message = response.getMessage();
            if (message == null) {
                message = "服务异常，请稍后再试";
            }
            AppUtils.showMessage(message);
            return;
        }
        handleOcrResult(ocrScanResult);
    }

    public void handleOcrResult(OcrScanResult ocrScanResult) {
        showContentConfirmDialog(
                getSceneId(),
                ocrScanResult.title,
                ocrScanResult.content,
                ocrScanResult.recordId,
                null
        );
    }

    public void showContentConfirmDialog(
            final String sceneId,
            final String title,
            final String message,
            final String scanRecord,
            String extra
    ) {
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        // A missing or empty title or message counts as nothing recognised: the error dialog's
        // text is set, the dialog is shown, and no result page opens.
        if ((title == null || title.length() == 0) || message == null || message.length() == 0) {
            getErrorDialog().contentView.setText("未能识别到有效内容，请重试");
            getErrorDialog().show();
            return;
        }
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        // The result page receives the scene id, record id, title and message as arguments and is
        // shown as a dialog on the parent fragment manager; extra is not put in the bundle.
        DictationResultFragment dictationResultFragment = new DictationResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAMS_ID", sceneId);
        bundle.putString("PARAMS_RECORD", scanRecord);
        bundle.putString("PARAMS_TITLE", title);
        bundle.putString("PARAMS_MESSAGE", message);
        dictationResultFragment.setArguments(bundle);
        dictationResultFragment.show(parentFragmentManager, "PracticeContentConfirmDialogFragment");
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
