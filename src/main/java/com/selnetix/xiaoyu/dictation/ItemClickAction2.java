/*
 * A deferred click action for one EditWordAdapter row. It keeps the adapter, binding, item, holder
 * and a type code. When get is called, it picks the remove listener or the general item listener
 * by type and passes them the row's root view, the item and the holder's position at that moment.
 * It always returns Unit, and it does nothing when the chosen listener is null.
 */
package com.selnetix.xiaoyu.dictation;

import bindings.EditItemBinding;

import app.callback.ValueSupplier;

import app.dialog.BindingViewHolder;

import com.selnetix.xiaoyu.data.AiWordDescInfo;

import listener.ItemClickListener;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickAction2 implements ValueSupplier {
    public final AiWordDescInfo itemData;
    /**
     * 0 means the remove button; any other value means the whole-row handler.
     */
    public final int type;
    public final EditWordAdapter adapter;
    public final EditItemBinding binding;
    public final BindingViewHolder holder;

    public ItemClickAction2(EditWordAdapter editWordAdapter,
                            EditItemBinding editItemBinding,
                            AiWordDescInfo aiWordDescInfo,
                            BindingViewHolder bindingViewHolder,
                            int type) {
        this.type = type;
        this.adapter = editWordAdapter;
        this.binding = editItemBinding;
        this.itemData = aiWordDescInfo;
        this.holder = bindingViewHolder;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int actionType = this.type;
        BindingViewHolder bindingViewHolder = this.holder;
        AiWordDescInfo aiWordDescInfo = this.itemData;
        EditItemBinding editItemBinding = this.binding;
        EditWordAdapter editWordAdapter = this.adapter;
        // Type 0 is the remove button, any other type is a click on the whole item
        switch (actionType) {
            case 0:
                Intrinsics.checkNotNullParameter(editWordAdapter, "this$0");
                Intrinsics.checkNotNullParameter(editItemBinding, "$this_run");
                Intrinsics.checkNotNullParameter(aiWordDescInfo, "$itemData");
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$holder");
                ItemClickListener itemClickListener = editWordAdapter.itemRemoveListener;
                if (itemClickListener != null) {
                    // The position is read at click time, not at bind time, so it follows
                    // insertions and removals made after binding. For a holder that is not bound
                    // it is RecyclerView.NO_POSITION (-1).
                    int bindingAdapterPosition = bindingViewHolder.getBindingAdapterPosition();
                    itemClickListener.onItemClick(editItemBinding.root, aiWordDescInfo, bindingAdapterPosition);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(editWordAdapter, "this$0");
                Intrinsics.checkNotNullParameter(editItemBinding, "$this_run");
                Intrinsics.checkNotNullParameter(aiWordDescInfo, "$itemData");
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$holder");
                // The row-click listener is the one inherited from BindingListAdapter, not
                // itemRemoveListener.
                ItemClickListener itemClickListener2 = editWordAdapter.itemClickListener;
                if (itemClickListener2 != null) {
                    int bindingAdapterPosition2 = bindingViewHolder.getBindingAdapterPosition();
                    itemClickListener2.onItemClick(editItemBinding.root, aiWordDescInfo, bindingAdapterPosition2);
                    break;
                }
                break;
        }
        return unit;
    }
}
