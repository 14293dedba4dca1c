/*
 * Binds one composition part row: a progress bar plus a nested RecyclerView whose
 * CompositionAdapter lists the part's children. bind accepts items of viewType 3 or 10. It hands
 * the row's click listener down to the inner adapter, hides the progress bar once the part has a
 * totalStr, and submits the part's children list.
 */
package app.composition;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.accompany.ActionDispatcher;
import app.motion.ConsumerAction;
import app.common.ViewUtils;
import app.dialog.DataViewHolder;
import app.dialog.TypedItem;

import databinding.AppItemComposition2PartBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public class Composition2PartHolder extends DataViewHolder {
    public static final int defaultViewType = 0;
    public final CompositionAdapter adapter;

    public Composition2PartHolder(ViewGroup viewGroup) {
        super(viewGroup, Composition2PartInflater.INSTANCE);
        // One inner adapter per holder, reused across binds, so a recycled row only swaps the
        // adapter's list.
        this.adapter = new CompositionAdapter(0);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        AppItemComposition2PartBinding binding = (AppItemComposition2PartBinding) this.binding;
        RecyclerView recyclerView = binding.rvList;
        // Nested scrolling is turned off so the inner list does not scroll by itself inside the
        // outer list. The item animator is removed so list updates apply without animation.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(this.adapter);
        LinearLayoutCompat root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Root clicks go to an ActionDispatcher built with code 22, this holder and the binding.
        ViewUtils.setOnClickListener(root, new ActionDispatcher(22, this, binding));
    }

    @Override
    public final void bind(int position, Object data) {
        TypedItem item = (TypedItem) data;
        Composition2PartItem composition2PartItem = null;
        if (item.viewType == 3 || item.viewType == 10) {
            // The listener is set before submitting, so children bound from the new list use the
            // current listener.
            this.adapter.setItemClickListener(this.itemClickListener);
            super.bind(position, item);
            Object payload = item.payload;
            if (payload instanceof Composition2PartItem) {
                composition2PartItem = (Composition2PartItem) payload;
            }
            View progress = ((AppItemComposition2PartBinding) this.binding).pbLoading;
            Intrinsics.checkNotNullExpressionValue(progress, "pbLoading");
            // the loading indicator stays visible until the part has a total
            progress.setVisibility((composition2PartItem != null ? composition2PartItem.totalStr : null) != null ? 8 : 0);
            // A missing payload submits null as the list.
            ArrayList arrayList = composition2PartItem != null ? composition2PartItem.children : null;
            this.adapter.submitList(arrayList, new ConsumerAction(24, composition2PartItem, this));
        }
    }
}
