/*
 * Recycler adapter for a composition screen that mixes several row kinds in one list of typed
 * items. Each item carries its own view type, onCreateViewHolder turns that type into a holder,
 * and onBindViewHolder passes the item and the shared click listener to data holders. Row
 * selection comes from the adapter's selectedPosition and shows only on part rows, whose
 * background is swapped.
 */
package app.composition;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.LinearProgressRecyclerBinding;

import app.common.AppUtils;
import app.dialog.DataViewHolder;
import app.dialog.SelectableListAdapter;
import app.dialog.SpaceViewHolder;
import app.dialog.TypedItem;

import com.selnetix.xiaoyu.res.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import collections.CollectionUtils;

public final class CompositionAdapter2 extends SelectableListAdapter {
    public CompositionAdapter2(ArrayList<TypedItem> list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "list");
    }

    @Override
    public final int getItemViewType(int position) {
        // When getOrNull yields no item for the position, the base adapter's type is returned
        // instead.
        TypedItem typedItem = (TypedItem) CollectionUtils.getOrNull(position, items);
        return typedItem != null ? typedItem.viewType : super.getItemViewType(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only DataViewHolder rows are bound. Any other holder, such as the spacer, gets no data.
        if (holder instanceof DataViewHolder) {
            TypedItem typedItem = (TypedItem) CollectionUtils.getOrNull(position, items);
            if (typedItem == null) {
                return;
            }
            DataViewHolder dataViewHolder = holder instanceof DataViewHolder ? (DataViewHolder) holder : null;
            if (dataViewHolder != null) {
                // The listener and the data are set on every bind because holders are reused for
                // different positions.
                dataViewHolder.setItemClickListener(itemClickListener);
                dataViewHolder.bind(position, typedItem);
            }
            // A part row gets the bordered background when its position equals selectedPosition
            // and the plain rounded one otherwise.
            if (holder instanceof Composition2PartHolder) {
                ((LinearProgressRecyclerBinding) ((Composition2PartHolder) holder).binding).container.setBackgroundResource(position == selectedPosition ? R.drawable.rect_f4f5f7_border_04abf1_w2_r16 : R.drawable.rect_f4f5f7_r12);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Types 0, 1, 2, 4, 6, 7, 8 and 9 all build a CompositionHolder and differ only in the int
        // passed with the parent. Types 3, 5, 10 and 11 each use their own holder class.
        switch (viewType) {
            case 0:
                return new CompositionHolder(parent, 5);
            case 1:
                return new CompositionHolder(parent, 1);
            case 2:
                return new CompositionHolder(parent, 10);
            case 3:
                return new Composition2PartHolder(parent);
            case 4:
                return new CompositionHolder(parent, 7);
            case 5:
                return new CompositionAnalysisViewHolder(parent);
            case 6:
                return new CompositionHolder(parent, 0);
            case 7:
                return new CompositionHolder(parent, 4);
            case 8:
                return new CompositionHolder(parent, 3);
            case 9:
                return new CompositionHolder(parent, 2);
            case 10:
                Composition2Holder composition2Holder = new Composition2Holder(parent);
                // Type 10 rows get 10dp of padding above and below. The value is converted to
                // pixels once and used for both sides.
                int dpToPx = AppUtils.dpToPx(10.0f);
                ((LinearProgressRecyclerBinding) composition2Holder.binding).container.setPadding(0, dpToPx, 0, dpToPx);
                return composition2Holder;
            case 11:
                return new Composition2BubbleHolder(parent);
            default:
                // Any other type still gets a holder, an empty spacer built from the parent's
                // context, so creation does not fail on an unmapped type.
                Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                return new SpaceViewHolder(context);
        }
    }
}
