/*
 * Read-only word rows: the edit-item row layout is reused with its remove button hidden on every
 * bind. submit replaces the shown list through setItems.
 */
package common;

import android.view.View;

import androidx.recyclerview.widget.P0_2;

import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;
import bindings.EditItemBinding;

import com.selnetix.xiaoyu.dictation.EditItemBindingInflater;

import java.util.List;

/** Words of a dictation result (dictated, recognised or other), one a row. */
public final class WordChipAdapter extends BindingListAdapter<String, EditItemBinding> {

    public WordChipAdapter() {
        super(EditItemBindingInflater.INSTANCE);
    }

    /** Shows these words (null: none). */
    public void submit(List<String> words) {
        setItems(words);
    }

    @Override
    public void onBindViewHolder(P0_2 holder, int position) {
        EditItemBinding binding = (EditItemBinding) ((BindingViewHolder) holder).binding;
        // The position comes from RecyclerView and must lie within the current list.
        binding.tvContent.setText(items.get(position));
        binding.btnRemove.setVisibility(View.GONE);
    }
}
