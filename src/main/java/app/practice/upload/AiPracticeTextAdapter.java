/*
 * Binds text answer options with the same selection rules as the picture adapter, but it changes
 * outline, opacity and elevation instead of size. With no selection every option is plain and
 * opaque. After a selection the correct option is outlined green and raised, the chosen wrong
 * option is outlined red, and the rest fade to half opacity.
 */
package app.practice.upload;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import ai.practice.view.FrameLabelBinding2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.P0_2;
import collections.CollectionUtils;
import app.common.AppUtils;
import app.common.ViewUtils;
import app.account.ui.ItemClickAction;

public final class AiPracticeTextAdapter extends SizedListAdapter {
   public final int cornerRadiusPx;
   public final float cornerRadius;
   public final int wrongColor;
   public final int correctColor;

   public AiPracticeTextAdapter() {
      this.cornerRadiusPx = AppUtils.dpToPx(4.0F);
      this.cornerRadius = AppUtils.dpToPxFloat(4.0F);
      this.wrongColor = Color.parseColor("#F8182B");
      this.correctColor = Color.parseColor("#33E338");
   }

   @Override
   public final void onBindViewHolder(P0_2 holder, int position) {
      TextOptionHolder holder2 = (TextOptionHolder)holder;
      w1.a_2.o(holder2, "holder");
      WordChoice choice = (WordChoice)CollectionUtils.getOrNull(position, this.items);
      if (choice != null) {
         FrameLabelBinding2 binding = (FrameLabelBinding2)holder2.binding;
         int selected = this.selectedPosition;
         GradientDrawable d = holder2.backgroundDrawable;
         // Recycled holders may still carry a stroke or fade from an earlier binding, so every
         // branch resets alpha, stroke and elevation.
         if (selected < 0) {
            binding.primaryText.setAlpha(1.0F);
            d.setStroke(0, 0);
            binding.primaryText.setElevation(0.0F);
         } else {
            int strokeWidth = this.cornerRadiusPx;
            // This is checked before position, so the correct option stays green and opaque even
            // when the user picked another option.
            if (choice.isCorrect) {
               d.setStroke(strokeWidth, this.correctColor);
               binding.primaryText.setElevation(this.cornerRadius);
               binding.primaryText.setAlpha(1.0F);
            } else if (position != selected) {
               d.setStroke(0, 0);
               binding.primaryText.setAlpha(0.5F);
               binding.primaryText.setElevation(0.0F);
            } else {
               d.setStroke(strokeWidth, this.wrongColor);
               binding.primaryText.setElevation(0.0F);
               binding.primaryText.setAlpha(1.0F);
            }
         }

         binding.primaryText.setText(choice.title);
         AppCompatTextView option = binding.primaryText;
         w1.a_2.n(option, "tvOption");
         ViewUtils.setOnClickAction(option, new ItemClickAction(this, binding, choice, holder2, 5));
      }

   }

   @Override
   public final P0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
      w1.a_2.o(parent, "parent");
      return new TextOptionHolder(parent);
   }
}
