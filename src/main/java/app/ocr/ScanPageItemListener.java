/*
 * Item-click listener for OcrCaptureFragment's thumbnail strip: kind 0 handles selecting a page
 * and any other kind handles removing one.
 */
package app.ocr;

import android.view.View;

import listener.ItemClickListener;

public final class ScanPageItemListener implements ItemClickListener {
    public final OcrCaptureFragment fragment;
    public final int kind;

    public ScanPageItemListener(OcrCaptureFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        int kind = this.kind;
        OcrCaptureFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                String path = (String) item;
                int addIndex = OcrCaptureFragment.DEFAULT_ADD_INDEX;
                // The preview reloads only when the adapter accepts the new selection.
                if (fragment.getPreviewAdapter().setSelectedPosition(position)) {
                    fragment.loadPreview(path);
                    return;
                }
                return;
            default:
                String removedPath = (String) item;
                int addIndex2 = OcrCaptureFragment.DEFAULT_ADD_INDEX;
                fragment.getPreviewAdapter().removeItem(position, true);
                // If pages remain after the removal, the preview reloads whatever the adapter now
                // reports as selected and the add-button visibility is refreshed. Removing the
                // last page switches the source back to SOURCE_TYPE_CAPTURE instead.
                if (fragment.getPreviewAdapter().items.size() > 0) {
                    fragment.loadPreview((String) fragment.getPreviewAdapter().getSelectedItem());
                    fragment.updateAddButtonVisibility();
                    return;
                } else {
                    fragment.getCaptureSourceViewModel().selectSource("SOURCE_TYPE_CAPTURE");
                    return;
                }
        }
    }
}
