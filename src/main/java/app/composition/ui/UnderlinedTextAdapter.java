/*
 * Binds each list item, a pair whose first value is text, into an attention-item row. The text is
 * underlined before it is set on the row's text view.
 */
package app.composition.ui;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import androidx.recyclerview.widget.P0_2;

import app.dialog.BindingRecyclerAdapter;
import app.dialog.BindingViewHolder;

import ai.practice.view.CompositionAttentionBinding;

public final class UnderlinedTextAdapter extends BindingRecyclerAdapter {
   public UnderlinedTextAdapter(B5.q_2 inflate, androidx.recyclerview.widget.y_2 diffCallback) {
      // Row inflation and list diffing are handed to the base adapter through the given inflate
      // function and diff callback.
      super(inflate, diffCallback);
   }

   // Shows the first value of the item's pair, underlined across its whole length.
   @Override
   public void onBindViewHolder(P0_2 viewHolder, int position) {
      BindingViewHolder holder = (BindingViewHolder)viewHolder;
      w1.a_2.o(holder, "holder");
      r5.f_2 item = (r5.f_2)this.getItem(position);
      String text;
      // A null item gives null text, which is passed to the SpannableString as is.
      if (item == null) {
         text = null;
      } else {
         text = (String)item.a;
      }

      SpannableString spannable = new SpannableString(text);
      // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge is not
      // underlined; empty text gets a zero-length span.
      spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), 33);
      ((CompositionAttentionBinding)holder.binding).text.setText(spannable);
   }
}
