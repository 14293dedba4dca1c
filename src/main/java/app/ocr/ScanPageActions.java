/*
 * Lazy actions and factories for OcrCaptureFragment, selected by kind in get. Kind 0 switches the
 * source to SOURCE_TYPE_CAPTURE. Kind 1 starts OCR when at least one page exists. Kind 2 builds
 * the thumbnail adapter over the view model's image paths, and any other kind builds a one-button
 * failure dialog. get returns either NoValue or the built object, so the caller must know which
 * kind it created.
 */
package app.ocr;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.callback.ValueSupplier;
import app.debug.DialogClickHandler;
import dialog.ConfirmDialog;
import core.NoValue;
import app.common.AppUtils;
import app.common.ViewUtils;

import java.util.ArrayList;

public final class ScanPageActions implements ValueSupplier {
    public final OcrCaptureFragment fragment;
    public final int kind;

    public ScanPageActions(OcrCaptureFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object get() {
        Object unit = NoValue.INSTANCE;
        int i = this.kind;
        OcrCaptureFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                int addIndex = OcrCaptureFragment.DEFAULT_ADD_INDEX;
                fragment.getCaptureSourceViewModel().selectSource("SOURCE_TYPE_CAPTURE");
                return unit;
            }
            case 1: {
                int addIndex = OcrCaptureFragment.DEFAULT_ADD_INDEX;
                // With zero pages this action does nothing.
                if (fragment.getPreviewAdapter().items.size() >= 1) {
                    fragment.startOcrScan();
                }
                return unit;
            }
            case 2: {
                int addIndex = OcrCaptureFragment.DEFAULT_ADD_INDEX;
                ArrayList images = fragment.getCaptureSourceViewModel().ocrImagePaths;
                PicScanPreviewAdapter picScanPreviewAdapter = new PicScanPreviewAdapter(PicScanPreviewInflater.INSTANCE, images);
                // The adapter starts with remove buttons visible, and its itemSpacing is 4 dp
                // converted to pixels.
                picScanPreviewAdapter.showRemove = true;
                picScanPreviewAdapter.itemSpacing = AppUtils.dpToPx(4.0f);
                return picScanPreviewAdapter;
            }
            default: {
                int addIndex = OcrCaptureFragment.DEFAULT_ADD_INDEX;
                FragmentActivity requireActivity = fragment.requireActivity();
                final ConfirmDialog confirmDialog = new ConfirmDialog(requireActivity);
                // The title carries the failed-recognition text. The message body, confirm button
                // and divider are hidden, so only the relabelled cancel button remains.
                confirmDialog.title.setText("未能识别有效内容，请重试");
                View message = confirmDialog.message;
                message.setVisibility(8);
                confirmDialog.cancel.setText("确认");
                TextView cancel = confirmDialog.cancel;
                // The cancel tap goes to DialogClickHandler together with the fragment and the
                // dialog. The dialog is returned without being shown here.
                ViewUtils.setClickListener(cancel, new DialogClickHandler(12, fragment, confirmDialog));
                View confirm = confirmDialog.confirm;
                confirm.setVisibility(8);
                View viewLine = confirmDialog.viewLine;
                viewLine.setVisibility(8);
                return confirmDialog;
            }
        }
    }
}
