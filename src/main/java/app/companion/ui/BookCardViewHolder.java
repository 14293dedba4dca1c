/*
 * Holds one book card view and sets up its nested record list: each holder owns a
 * MultiTypeListAdapter, installed once on the inner RecyclerView with a vertical
 * LinearLayoutManager, so binding only has to swap the items.
 */
package app.companion.ui;

import android.content.Context;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AiPracticeBinding;

import com.selnetix.xiaoyu.companion.ReadingPlanCardRecyclerView;

public final class BookCardViewHolder extends RecyclerView.ViewHolder {
    public final AiPracticeBinding binding;
    public final MultiTypeListAdapter itemAdapter;

    public BookCardViewHolder(AiPracticeBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
        BookCardItemInflater inflater =
                BookCardItemInflater.inflater;
        this.itemAdapter = new MultiTypeListAdapter(0);
        ReadingPlanCardRecyclerView rv = (ReadingPlanCardRecyclerView) binding.backBinding;

        Context context = ((CardView) binding.root).getContext();

        rv.setLayoutManager(new LinearLayoutManager(context));

        rv.setAdapter(this.itemAdapter);
        rv.setItemAnimator(null);
        // Mode 3 falls to the default branch of CardSpacingDecoration: 8dp above the first record
        // and 12dp below every record.
        rv.addItemDecoration(new CardSpacingDecoration(3));
    }
}
