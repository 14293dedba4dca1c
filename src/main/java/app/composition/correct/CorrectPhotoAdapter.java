/*
 * List adapter that always shows exactly one row, whose CorrectPhotoViewHolder holds a nested
 * list. Binding that row hands this adapter's whole item list to the holder's nested adapter.
 */
package app.composition.correct;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SelectableListAdapter;
import runtime.RuntimeHelper;

public final class CorrectPhotoAdapter extends SelectableListAdapter {
    @Override
    public final int getItemCount() {
        // Fixed at one regardless of how many items are held; the items are shown by the nested
        // adapter instead.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CorrectPhotoViewHolder correctPhotoViewHolder = (CorrectPhotoViewHolder) holder;
        RuntimeHelper.requireParameter(correctPhotoViewHolder, "holder");
        // Each bind pushes the full items list again, so the nested list reflects the current
        // items.
        correctPhotoViewHolder.nestedAdapter.setItems(items);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RuntimeHelper.requireParameter(viewGroup, "parent");
        return new CorrectPhotoViewHolder(viewGroup);
    }
}
