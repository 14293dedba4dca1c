/*
 * Click action for adapter rows, built at bind time from the adapter, holder, item and a kind.
 * When invoked it passes the clicked view, the item and the holder's current adapter position to
 * the adapter's itemClickListener, does nothing if no listener is set, and returns Unit.
 */
package app.practice.chat;

import listener.ItemClickListener;

import app.callback.ValueSupplier;

import ai.practice.view.ConstraintTextPairBinding;
import ai.practice.view.FrameTextPairBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

public final class ItemClickSupplier implements ValueSupplier {
   /**
    * 0 means the holder is a TitleViewHolder; any other value treats it as a FeedbackViewHolder,
    * so a mismatched holder fails its cast.
    */
   public final int kind;
   public final ChatMessageAdapter adapter;
   public final RecyclerView.ViewHolder holder;
   public final SpanInfo itemData;

   public ItemClickSupplier(ChatMessageAdapter adapter, RecyclerView.ViewHolder holder, SpanInfo spanInfo, int kind) {

      this.kind = kind;
      this.adapter = adapter;
      this.holder = holder;
      this.itemData = spanInfo;
   }

   @Override
   public final Object get() {
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            ItemClickListener listener = adapter.itemClickListener;
            if (listener != null) {
               TitleViewHolder titleHolder = (TitleViewHolder) holder;
               // The position is read at click time, so it reflects moves made since binding and
               // may be NO_POSITION (-1) if the item was removed.
               listener.onItemClick(((ConstraintTextPairBinding) titleHolder.binding).primaryText, itemData,
                     titleHolder.getBindingAdapterPosition());
            }
            return unit;
         }
         default: {
            ItemClickListener listener = adapter.itemClickListener;
            if (listener != null) {
               FeedbackViewHolder feedbackHolder = (FeedbackViewHolder) holder;
               listener.onItemClick(((FrameTextPairBinding) feedbackHolder.binding).textView, itemData,
                     feedbackHolder.getBindingAdapterPosition());
            }
            return unit;
         }
      }
   }
}
