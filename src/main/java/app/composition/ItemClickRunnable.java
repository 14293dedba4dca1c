/*
 * A per-bind click callback from ModelConditionAdapter that captures the adapter, the row binding,
 * the row's item and its holder; action picks the target listener. Action 0 reports a tap on
 * tvContent to itemClickListener. Any other action reports a tap on btnVoiceInput to
 * voiceInputListener. Both paths read the adapter's locked flag and listener fields at click time.
 * Locking, unlocking or swapping listeners after binding therefore takes effect without rebinding.
 */
package app.composition;

import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.ModelConditionBinding;

import app.dialog.BindingViewHolder;
import listener.ItemClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickRunnable implements Function0 {
    /**
     * ModelConditionAdapter passes 0 for the content text and 1 for voice input. Any non-zero
     * value takes the voice path.
     */
    public final int action;
    public final ModelConditionAdapter adapter;
    public final ModelConditionBinding binding;
    public final ModelConditionItem item;
    public final BindingViewHolder holder;

    public ItemClickRunnable(ModelConditionAdapter modelConditionAdapter, ModelConditionBinding modelConditionBinding, ModelConditionItem modelConditionItem, BindingViewHolder bindingViewHolder, int action) {
        this.action = action;
        this.adapter = modelConditionAdapter;
        this.binding = modelConditionBinding;
        this.item = modelConditionItem;
        this.holder = bindingViewHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                ModelConditionAdapter modelConditionAdapter = this.adapter;
                ModelConditionBinding modelConditionBinding = this.binding;
                ModelConditionItem modelConditionItem = this.item;
                RecyclerView.ViewHolder viewHolder = this.holder;
                Intrinsics.checkNotNullParameter(modelConditionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(modelConditionBinding, "$this_run");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                // While the adapter is locked the tap is swallowed. A null listener also drops it
                // silently.
                if (!modelConditionAdapter.locked) {
                    ItemClickListener itemClickListener = modelConditionAdapter.itemClickListener;
                    if (itemClickListener != null) {
                        // The position comes from getBindingAdapterPosition() at click time, so it
                        // reflects moves made after binding. For a holder no longer bound it is
                        // RecyclerView.NO_POSITION (-1), which is passed on unchanged.
                        itemClickListener.onItemClick(modelConditionBinding.tvContent, modelConditionItem, viewHolder.getBindingAdapterPosition());
                    }
                }
                // Returns Unit.INSTANCE because Function0 must return a value.
                return Unit.INSTANCE;
            default:
                ModelConditionAdapter modelConditionAdapter2 = this.adapter;
                ModelConditionBinding modelConditionBinding2 = this.binding;
                ModelConditionItem modelConditionItem2 = this.item;
                RecyclerView.ViewHolder viewHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(modelConditionAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(modelConditionBinding2, "$this_run");
                Intrinsics.checkNotNullParameter(viewHolder2, "$holder");
                // This branch applies the same lock check as action 0, but targets the voice
                // button view and voiceInputListener.
                if (!modelConditionAdapter2.locked) {
                    ItemClickListener itemClickListener2 = modelConditionAdapter2.voiceInputListener;
                    if (itemClickListener2 != null) {
                        itemClickListener2.onItemClick(modelConditionBinding2.btnVoiceInput, modelConditionItem2, viewHolder2.getBindingAdapterPosition());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
