/*
 * Thumbnail-strip adapter for the OCR capture pages, holding image paths. Each bind loads the
 * thumbnail and marks the selected row with a border. It also shows or hides the remove button
 * according to showRemove. Both the remove button and the thumbnail get a ScanItemClickAction,
 * which routes taps to removeClickListener or to the inherited itemClickListener.
 */
package app.ocr;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.P0_2;

import app.callback.TernaryOperation;
import collections.CollectionUtils;
import ai.practice.view.ConstraintImagePairBinding;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;
import listener.ItemClickListener;
import app.common.ViewUtils;

import com.selnetix.xiaoyu.common.R$drawable;

import java.util.ArrayList;

public final class PicScanPreviewAdapter extends BindingListAdapter {
    /**
     * This flag also gates thumbnail taps in ScanItemClickAction. After changing it,
     * notifyDataSetChanged is needed before bound rows show the new state.
     */
    public boolean showRemove;
    public ItemClickListener removeClickListener;
    public int itemSpacing;

    public PicScanPreviewAdapter(TernaryOperation ternaryOperation, ArrayList arrayList) {
        super(ternaryOperation, arrayList);
    }

    public final void setOnItemRemoveClickListener(ItemClickListener itemClickListener) {
        this.removeClickListener = itemClickListener;
    }

    @Override
    public final void onBindViewHolder(P0_2 viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        // The path is read with CollectionUtils.getOrNull instead of direct indexing.
        String str = (String) CollectionUtils.getOrNull(i, items);
        ConstraintImagePairBinding constraintImagePairBinding = (ConstraintImagePairBinding) holder.binding;
        AppCompatImageView image = constraintImagePairBinding.badge;
        ViewUtils.loadImage(this.itemSpacing, 4, image, str);
        // Both branches are needed because holders are recycled: without clearing the background,
        // a reused row would keep a stale border.
        if (selectedPosition == i) {
            constraintImagePairBinding.badge.setBackgroundResource(R$drawable.rect_border2_ffffff_r4);
        } else {
            constraintImagePairBinding.badge.setBackground(null);
        }
        AppCompatImageView btnRemove = constraintImagePairBinding.icon;
        btnRemove.setVisibility(this.showRemove ? 0 : 8);
        AppCompatImageView btnRemove2 = constraintImagePairBinding.icon;
        // New actions are attached on every bind, so the path and holder they capture always
        // belong to the current row.
        ViewUtils.setClickListener(btnRemove2, new ScanItemClickAction(this, constraintImagePairBinding, str, holder, 0));
        AppCompatImageView image2 = constraintImagePairBinding.badge;
        ViewUtils.setClickListener(image2, new ScanItemClickAction(this, constraintImagePairBinding, str, holder, 1));
    }
}
