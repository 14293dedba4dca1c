/*
 * View holder whose item view is itself a RecyclerView, which lays out one page's rows in wrapping
 * lines through its own CompositionAdapter. It also carries the header and item view types that
 * RecordBookAdapter tags each row with when binding.
 */
package app.dictation;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import app.composition.CompositionAdapter;

public final class ChineseWordGroupHolder extends RecyclerView.ViewHolder
{
    public final int headerType;
    public final int itemType;
    public final CompositionAdapter wordAdapter;

    public ChineseWordGroupHolder(RecyclerView view, int headerType, int itemType)
    {
        super(view);
        this.headerType = headerType;
        this.itemType = itemType;
        wordAdapter = new CompositionAdapter(1);
        // -1 is MATCH_PARENT for both width and height, so each page fills its parent.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        view.setLayoutManager(new FlexboxLayoutManager(itemView.getContext()));
        view.setAdapter(wordAdapter);
    }
}
