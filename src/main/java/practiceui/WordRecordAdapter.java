/*
 * Shows a result's words one row each through the BindingListAdapter base, which inflates an
 * edit-item binding per row; submit replaces the whole item list. Each bind sets the word text and
 * a colour by revised state, and hides the row's remove button so rows cannot be removed.
 */
package practiceui;

import android.graphics.Color;

import androidx.recyclerview.widget.P0_2;

import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;
import bindings.EditItemBinding;

import com.selnetix.xiaoyu.data.OcrResultTextRect;
import com.selnetix.xiaoyu.dictation.EditItemBindingInflater;

import java.util.List;

/** A dictation result's words to correct, one a row: a corrected one in blue, the others in red. */
public final class WordRecordAdapter extends BindingListAdapter<OcrResultTextRect, EditItemBinding> {

    public WordRecordAdapter() {
        super(EditItemBindingInflater.INSTANCE);
    }

    public void submit(List<OcrResultTextRect> words) {
        setItems(words);
    }

    @Override
    public void onBindViewHolder(P0_2 holder, int position) {
        // The holder is taken to be the base's BindingViewHolder; the cast fails for any other
        // holder.
        EditItemBinding binding = (EditItemBinding) ((BindingViewHolder) holder).binding;
        OcrResultTextRect word = items.get(position);
        binding.tvContent.setText(word.getText());
        binding.tvContent.setTextColor(word.isRevised() ? Color.parseColor("#04ABF1") : Color.parseColor("#FF3636"));
        binding.btnRemove.setVisibility(android.view.View.GONE);
    }
}
