package app.ocr;

import app.callback.ValueSupplier;
import app.common.ViewUtils;
import app.debug.DialogClickHandler;
import dialog.ConfirmDialog;
import kotlin.Unit;

/**
 * The OCR page's lazies and clicks (the other version's merged lambda; owner the fragment), by
 * kind: 0 the add-page button (back to the camera tab; the pages taken so far are kept), 1 the
 * confirm button (recognise the pages), 2 the preview strip's adapter (over the view model's photos), 3 the dialog shown when
 * nothing was recognised (confirm starts over: DialogClickHandler 12; cancel closes it).
 */
public final class AppConfig implements ValueSupplier {
    public final OcrCaptureFragment fragment;
    public final int kind;

    public AppConfig(OcrCaptureFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                fragment.getCaptureSourceViewModel().selectSource("SOURCE_TYPE_CAPTURE");
                return Unit.INSTANCE;
            case 1:
                fragment.startOcrScan();
                return Unit.INSTANCE;
            case 2:
                // The strip shows the view model's photos (the same list, so a removal drops the photo).
                return new PicScanPreviewAdapter(PicScanPreviewInflater.INSTANCE, fragment.getCaptureSourceViewModel().ocrImagePaths);
            default: {
                ConfirmDialog dialog = new ConfirmDialog(fragment.requireContext());
                dialog.title.setText("提示");
                dialog.cancel.setText("取消");
                dialog.confirm.setText("重新拍摄");
                ViewUtils.setOnClick(dialog.cancel, (ValueSupplier) () -> {
                    dialog.dismiss();
                    return Unit.INSTANCE;
                });
                ViewUtils.setOnClick(dialog.confirm, new DialogClickHandler(12, fragment, dialog));
                return dialog;
            }
        }
    }
}
