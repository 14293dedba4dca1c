/*
 * Row view holder that inflates a recycler layout and sets up its RecyclerView as a vertical list
 * driven by its own MultiTypeAdapter. CorrectPhotoAdapter fills that nested adapter with its items
 * on each bind.
 */
package app.composition.correct;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.MultiTypeAdapter;
import app.common.AppUtils;
import app.dialog.BindingViewHolder;
import binding.UiLayoutRecyclerviewBinding;
import runtime.RuntimeHelper;

public final class CorrectPhotoViewHolder extends BindingViewHolder {
    /**
     * Created before the constructor body runs, so it exists when setAdapter is called below.
     */
    public final MultiTypeAdapter nestedAdapter;

    public CorrectPhotoViewHolder(ViewGroup viewGroup) {
        super(viewGroup, RecyclerViewBindingInflater.recyclerInflater);
        this.nestedAdapter = new MultiTypeAdapter(2);
        RuntimeHelper.requireParameter(viewGroup, "parent");
        int padding = AppUtils.dpToPx(8.0f);
        UiLayoutRecyclerviewBinding binding = (UiLayoutRecyclerviewBinding) this.binding;
        binding.recyclerView.setItemAnimator(null);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setPadding(0, padding, 0, padding);
        // Turning off clip-to-padding lets rows scroll through the top and bottom padding instead
        // of being cut at it.
        recyclerView.setClipToPadding(false);
        Context context = viewGroup.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL and false keeps the normal item order.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        recyclerView.setAdapter(this.nestedAdapter);
    }
}
