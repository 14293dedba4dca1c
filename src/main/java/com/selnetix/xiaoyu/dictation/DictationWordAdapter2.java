/*
 * Paged list adapter for a word list that mixes section titles, word rows and spacer rows, each
 * item being a TypedItem whose viewType picks the row kind and whose payload carries the content.
 * getItemViewType reads the viewType, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it only when the payload has the type that holder expects. Word rows get
 * a click action and show their hint state as selection, and h attaches a load-state row below the
 * list.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SpaceViewHolder;
import app.dialog.TypedItem;
import checks.RuntimeChecks;
import listener.ItemClickListener;
import app.common.ViewUtils;
import databinding.DictationTitleBinding;
import databinding.WordItemBinding;
import app.account.ui.ItemClickAction;
import androidx.paging.LoadStateAdapter;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.AiWordDescInfo;

public final class DictationWordAdapter2 extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Kept on the adapter; the per-row click action is built with this adapter.
     */
    public ItemClickListener onItemClickListener;

    public DictationWordAdapter2(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RuntimeChecks.checkNotNullParameter(viewHolder, "holder");
        TypedItem typedItem = (TypedItem) getItem(i);
        // Paging placeholders arrive as null and leave the row unbound.
        if (typedItem == null) return;
        if (viewHolder instanceof DictationTypeViewHolder) {
            Object payload = typedItem.payload;
            String title = payload instanceof String ? (String) payload : null;
            // A payload that is not a String leaves the title text unchanged.
            if (title != null) ((DictationTitleBinding) ((DictationTypeViewHolder) viewHolder).binding).tvTitle.setText(title);
            return;
        }
        if (viewHolder instanceof WordItemViewHolder) {
            Object payload = typedItem.payload;
            // A word row whose payload is not an AiWordDescInfo is left unbound, keeping whatever
            // it showed before.
            AiWordDescInfo aiWordDescInfo = payload instanceof AiWordDescInfo ? (AiWordDescInfo) payload : null;
            if (aiWordDescInfo != null) {
                WordItemViewHolder wordItemViewHolder = (WordItemViewHolder) viewHolder;
                wordItemViewHolder.bindWord(aiWordDescInfo.getWord(), aiWordDescInfo.getInterpretation());
                WordItemBinding dictationWordBinding = (WordItemBinding) wordItemViewHolder.binding;
                // Selected only when is_hint is exactly TRUE; null and false both render
                // unselected.
                dictationWordBinding.root.setSelected(RuntimeChecks.areEqual(aiWordDescInfo.is_hint(), Boolean.TRUE));
                View root = dictationWordBinding.root;
                RuntimeChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewUtils.setClickListener(root, new ItemClickAction(this, dictationWordBinding, typedItem, viewHolder, 10));
                View ivRemove = dictationWordBinding.ivRemove;
                RuntimeChecks.checkNotNullExpressionValue(ivRemove, "ivRemove");
                // 8 is View.GONE, so the remove icon stays hidden and takes no space in this list.
                ivRemove.setVisibility(8);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RuntimeChecks.checkNotNullParameter(viewGroup, "parent");
        // View type 1 builds a title row, 0 a word row, and any other value a spacer row.
        if (i != 0) {
            if (i != 1) {
                return new SpaceViewHolder(viewGroup);
            }
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_dication_english_title, viewGroup, false);
            int tvTitleId = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindingUtils.findChildViewById(tvTitleId, view);
            // Fails fast with the resource name of tv_title when the title layout lacks that view.
            if (tvTitle == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(tvTitleId)));
            }
            return new DictationTypeViewHolder(new DictationTitleBinding((LinearLayoutCompat) view, tvTitle));
        }
        // Word rows get their background here, once per holder, rather than on each bind.
        WordItemViewHolder wordItemViewHolder = new WordItemViewHolder(viewGroup);
        ((WordItemBinding) wordItemViewHolder.binding).root.setBackgroundResource(R.drawable.app_sel_f4f5f7_select_r8);
        return wordItemViewHolder;
    }

    /** The list with the load-state row under it (withLoadStateFooter). */
    public final ConcatAdapter h(LoadStateAdapter footer) {
        return withLoadStateFooter(footer);
    }

    public final void setItemClickListener(ItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    @Override
    public final int getItemViewType(int i) {
        TypedItem typedItem = (TypedItem) getItem(i);
        if (typedItem != null) {
            // A null item reports type 0, so it gets a word holder that binding then leaves empty.
            return typedItem.viewType;
        }
        return 0;
    }
}
