/*
 * Holds a ready-made binding for feedback rows; ChatMessageAdapter creates it for view type 5.
 */
package app.practice.chat;

import app.dialog.BindingViewHolder;

import androidx.viewbinding.ViewBinding;

public final class FeedbackViewHolder extends BindingViewHolder {

   public FeedbackViewHolder(ViewBinding binding) {
      super(binding);
   }
}
