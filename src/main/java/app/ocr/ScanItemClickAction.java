/*
 * Click callback created for each bound thumbnail, capturing the adapter, row binding, path and
 * holder. Kind 0 forwards a remove-button tap to the adapter's removeClickListener. Any other kind
 * forwards a thumbnail tap to the adapter's itemClickListener, but only while showRemove is set.
 * Both report the holder's binding-adapter position as read at tap time, not the index from bind
 * time.
 */
package app.ocr;

import androidx.appcompat.widget.AppCompatImageView;

import app.callback.ValueSupplier;
import ai.practice.view.ConstraintImagePairBinding;
import app.dialog.BindingViewHolder;
import listener.ItemClickListener;
import core.NoValue;

public final class ScanItemClickAction implements ValueSupplier {
    public final PicScanPreviewAdapter adapter;
    public final ConstraintImagePairBinding binding;
    public final int kind;
    public final BindingViewHolder rcViewHolder;
    public final String text;

    public ScanItemClickAction(PicScanPreviewAdapter adapter, ConstraintImagePairBinding binding, String text,
            BindingViewHolder rcViewHolder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.binding = binding;
        this.text = text;
        this.rcViewHolder = rcViewHolder;
    }

    @Override
    public final Object get() {
        Object unit = NoValue.INSTANCE;
        int i = this.kind;
        String str = this.text;
        BindingViewHolder holder = this.rcViewHolder;
        ConstraintImagePairBinding binding = this.binding;
        PicScanPreviewAdapter previewAdapter = this.adapter;
        switch (i) {
            case 0:
                ItemClickListener itemClickListener = previewAdapter.removeClickListener;
                // When no remove listener is registered, the tap is ignored.
                if (itemClickListener != null) {
                    AppCompatImageView btnRemove = binding.icon;
                    itemClickListener.onItemClick(btnRemove, str, holder.getBindingAdapterPosition());
                }
                return unit;
            default:
                // ScanVisibilityHandler clears showRemove while a scan runs, so thumbnail taps are
                // dropped during a scan.
                if (previewAdapter.showRemove) {
                    ItemClickListener itemClickListener2 = previewAdapter.itemClickListener;
                    if (itemClickListener2 != null) {
                        AppCompatImageView image = binding.badge;
                        itemClickListener2.onItemClick(image, str, holder.getBindingAdapterPosition());
                    }
                }
                return unit;
        }
    }
}
