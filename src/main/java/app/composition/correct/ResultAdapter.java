/*
 * Binds each corrected-photo item to an OCR image frame in a RecyclerView list. The photo loads
 * through a listener that holds the binding and the item, and the recognized rectangles are drawn
 * over it. A full-marks tick image shows only when the item has a tick resource and no rectangles.
 * The caller supplies binding inflation through the constructor.
 */
package app.composition.correct;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.FrameOcrImageBinding;

import app.callback.TernaryOperation;
import app.common.ViewUtils;
import app.composition.CorrectPhotoItem;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;

import collections.CollectionUtils;

public final class ResultAdapter extends BindingListAdapter<CorrectPhotoItem,FrameOcrImageBinding> {
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder<FrameOcrImageBinding> h = (BindingViewHolder<FrameOcrImageBinding>) holder;
        // A position out of range yields null, and the row is then left unbound instead of
        // throwing.
        CorrectPhotoItem item = CollectionUtils.getOrNull(position, items);
        if(item == null) {
            return;
        }
        FrameOcrImageBinding b = h.binding;
        Context context = b.getRoot().getContext();
        //noinspection DataFlowIssue
        ViewUtils.loadImage(context,item.photoUrl, new ImageLoadListener(0, b, item));
        b.ocrImage.setDataList(item.rectList);
        // A tick id of 0 means no tick, and any rectangle also hides the tick. It shows only when
        // rectList is null or empty.
        if(item.tickResId != 0) {
            if(item.rectList == null || item.rectList.isEmpty()) {
                // Each branch sets the visibility because recycled rows keep the state of their
                // previous item.
                b.ivAllCorrect.setVisibility(View.VISIBLE);
                b.ivAllCorrect.setImageResource(item.tickResId);
            }else {
                b.ivAllCorrect.setVisibility(View.GONE);
            }
        }else {
            b.ivAllCorrect.setVisibility(View.GONE);
        }
    }

    public ResultAdapter(TernaryOperation<LayoutInflater,ViewGroup, Boolean, FrameOcrImageBinding> inflater) {
        super(inflater);
    }
}
