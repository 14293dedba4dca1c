/*
 * Deferred click action for two list adapters. type selects which adapter, binding and item shape
 * the stored fields are cast to. In both cases get looks up the adapter's current item click
 * listener and passes it the row's text view, the item and the holder's position, then returns
 * Unit. When no listener is set, the click does nothing.
 */
package app.fenmenia;

import ai.practice.view.AppItemPopupTextIconBinding;
import ai.practice.view.CaptionTextBinding;

import androidx.viewbinding.ViewBinding;
import app.callback.ValueSupplier;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;
import app.dialog.SelectableListAdapter;
import android.util.Pair;
import kotlin.Unit;
import listener.ItemClickListener;
import app.account.ui.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler implements ValueSupplier {
    /**
     * 0 means a word option row holding a String; any other value means a popup row holding a
     * Pair.
     */
    public final int type;
    public final BindingViewHolder holder;
    public final BindingListAdapter adapter;
    public final ViewBinding binding;
    public final Object data;

    public ItemClickHandler(BindingListAdapter bindingListAdapter, ViewBinding viewBinding, Object any, final BindingViewHolder viewHolder, int t2) {
        this.type=t2;
        this.adapter=bindingListAdapter;
        this.binding=viewBinding;
        this.data=any;
        this.holder=viewHolder;

    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0 -> {
                Unit unit = Unit.INSTANCE;
                // Type 0 expects the adapter to be a WordOptionAdapter, the binding a
                // CaptionTextBinding and the data a String.
                SelectableListAdapter optionAdapter = (WordOptionAdapter) adapter;
                CaptionTextBinding captionBinding = (CaptionTextBinding) binding;
                String text = (String) data;

                Intrinsics.checkNotNullParameter(optionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(captionBinding, "$this_run");
                Intrinsics.checkNotNullParameter(holder, "$holder");

                ItemClickListener itemClickListener = optionAdapter.itemClickListener;
                // The position is read when get runs, not when the handler is built.
                if (itemClickListener != null)
                    itemClickListener.onItemClick(captionBinding.textView, text, holder.getBindingAdapterPosition());
                return unit;
            }
            default -> {
                Unit unit = Unit.INSTANCE;
                // These casts throw ClassCastException if a non-zero type is paired with any
                // adapter other than a MultiTypeAdapter, or with data that is not a Pair.
                SelectableListAdapter popupAdapter = (MultiTypeAdapter) adapter;
                AppItemPopupTextIconBinding popupBinding = (AppItemPopupTextIconBinding) binding;
                Pair pair = (Pair) data;

                Intrinsics.checkNotNullParameter(popupAdapter, "this$0");
                Intrinsics.checkNotNullParameter(popupBinding, "$this_run");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                ItemClickListener itemClickListener = popupAdapter.itemClickListener;
                if (itemClickListener != null)

                    itemClickListener.onItemClick(popupBinding.textView, pair, holder.getBindingAdapterPosition());
                return unit;
            }
        }
    }
}
