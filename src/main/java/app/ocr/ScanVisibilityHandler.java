/*
 * Switches the confirm screen between its idle and scanning states when a scanning flag is
 * emitted. combine builds a handler holding the flag through create and runs invokeSuspend at
 * once. invokeSuspend updates the preview view, the thumbnails' remove buttons, the confirm
 * button, the scan tip and the title, then the add button.
 */
package app.ocr;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import async.Resumable;
import app.callback.BinaryOperation;
import coroutine.SuspendBlock;
import ai.practice.view.PracticeCaptureBinding;
import outcome.OutcomeChecks;
import core.NoValue;

public final class ScanVisibilityHandler extends SuspendBlock implements BinaryOperation {
    public boolean scanning;
    public final OcrCaptureFragment fragment;

    public ScanVisibilityHandler(OcrCaptureFragment ocrCaptureFragment, Resumable continuation) {
        super(2, continuation);
        fragment = ocrCaptureFragment;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ScanVisibilityHandler scanVisibilityHandler = new ScanVisibilityHandler(fragment, continuation);
        scanVisibilityHandler.scanning = booleanValue;
        return scanVisibilityHandler;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        ScanVisibilityHandler scanVisibilityHandler = (ScanVisibilityHandler) create((Boolean) obj, (Resumable) obj2);
        Object unit = NoValue.INSTANCE;
        scanVisibilityHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OutcomeChecks.throwOnFailure(obj);
        boolean scanning = this.scanning;
        PracticeCaptureBinding practiceCaptureBinding = (PracticeCaptureBinding) fragment.getBinding();
        practiceCaptureBinding.preview.setScanning(scanning);
        RecyclerView rvPreview = practiceCaptureBinding.rvPreview;
        // Remove buttons are toggled only while the thumbnail strip is visible (0 is VISIBLE). The
        // adapter is refreshed only when the value actually changes, which avoids rebinding every
        // row on repeated emissions.
        if (rvPreview.getVisibility() == 0) {
            PicScanPreviewAdapter previewAdapter = fragment.getPreviewAdapter();
            boolean showRemove = !scanning;
            if (previewAdapter.showRemove != showRemove) {
                previewAdapter.showRemove = showRemove;
                previewAdapter.notifyDataSetChanged();
            }
        }
        AppCompatTextView btnConfirm = practiceCaptureBinding.btnConfirm;
        // Visibility codes are 0 for VISIBLE and 8 for GONE. The confirm button and the scan tip
        // are always in opposite states.
        btnConfirm.setVisibility(scanning ^ true ? 0 : 8);
        AppCompatTextView tvScanTip = practiceCaptureBinding.tvScanTip;
        tvScanTip.setVisibility(scanning ? 0 : 8);
        // The select title is hidden when scanning starts, but it is not restored here when
        // scanning ends.
        if (scanning) {
            AppCompatTextView tvSelectTitle = practiceCaptureBinding.tvSelectTitle;
            tvSelectTitle.setVisibility(8);
        }
        fragment.updateAddButtonVisibility();
        return NoValue.INSTANCE;
    }
}
