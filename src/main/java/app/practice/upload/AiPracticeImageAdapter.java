/*
 * Binds picture answer options in a list, styling each one by comparing its position and
 * correctness with the adapter's selectedPosition. Before any selection every picture is shown at
 * the large size with a white outline. Once a position is chosen, the correct option grows to the
 * selected size with a green outline and elevation. Every other option shrinks to the small size
 * under a dark gradient, and only the chosen wrong one gets a red outline. Tapping a picture goes
 * through ItemClickAction.
 */
package app.practice.upload;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import ai.practice.view.FrameImageBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.P0_2;
import collections.CollectionUtils;
import app.common.AppUtils;
import app.common.ViewUtils;
import app.account.ui.ItemClickAction;

public final class AiPracticeImageAdapter extends SizedListAdapter {
   public final int cornerRadiusPx;
   public final float cornerRadius;
   public final int strokeWidthPx;
   public final int[] gradientColors;
   public final int wrongColor;
   public final int correctColor;
   public final int largeSizePx;
   public final int smallSizePx;
   public final int selectedSizePx;

   /**
    * All pixel sizes are converted from dp once, here, so binding does no unit conversion; the two
    * gradient colours are translucent blacks, the first darker than the second.
    */
   public AiPracticeImageAdapter() {
      this.cornerRadiusPx = AppUtils.dpToPx(4.0F);
      this.cornerRadius = AppUtils.dpToPxFloat(4.0F);
      this.strokeWidthPx = AppUtils.dpToPx(10.0F);
      int darkColor = Color.parseColor("#80000000");
      int lightColor = Color.parseColor("#33000000");
      this.gradientColors = new int[]{darkColor, lightColor};
      this.wrongColor = Color.parseColor("#F8182B");
      this.correctColor = Color.parseColor("#33E338");
      this.largeSizePx = AppUtils.dpToPx(154.0F);
      this.smallSizePx = AppUtils.dpToPx(144.0F);
      this.selectedSizePx = AppUtils.dpToPx(164.0F);
   }

   @Override
   public final void onBindViewHolder(P0_2 holder, int position) {
      PictureOptionHolder holder2 = (PictureOptionHolder)holder;
      w1.a_2.o(holder2, "holder");
      // A position with no item yields null from getOrNull, and then nothing is bound.
      WordChoice choice = (WordChoice)CollectionUtils.getOrNull(position, this.items);
      if (choice != null) {
         FrameImageBinding binding = (FrameImageBinding)holder2.binding;
         int selected = this.selectedPosition;
         GradientDrawable d = holder2.backgroundDrawable;
         // The 4 dp value in cornerRadiusPx is used as the outline width in every branch below.
         int strokeWidth = this.cornerRadiusPx;
         // Holders are recycled, so each branch sets size, fill, stroke and elevation explicitly;
         // setColor(0) clears any gradient left from an earlier wrong-option binding.
         if (selected < 0) {
            AppCompatImageView picture = binding.icon;
            w1.a_2.n(picture, "ivPicture");
            SizedListAdapter.setLayoutSize(picture, this.largeSizePx, this.largeSizePx);
            View mask = binding.divider;
            w1.a_2.n(mask, "viewMask");
            SizedListAdapter.setLayoutSize(mask, this.largeSizePx, this.largeSizePx);
            d.setColor(0);
            d.setStroke(strokeWidth, -1);
            binding.icon.setElevation(0.0F);
         } else if (choice.isCorrect) {
            AppCompatImageView picture = binding.icon;
            w1.a_2.n(picture, "ivPicture");
            SizedListAdapter.setLayoutSize(picture, this.selectedSizePx, this.selectedSizePx);
            View mask = binding.divider;
            w1.a_2.n(mask, "viewMask");
            SizedListAdapter.setLayoutSize(mask, this.selectedSizePx, this.selectedSizePx);
            d.setColor(0);
            d.setStroke(strokeWidth, this.correctColor);
            binding.icon.setElevation(this.cornerRadius);
         } else {
            // Example: with selectedPosition 2 and a wrong item at position 2, that item is drawn
            // at 144 dp with the gradient and a red stroke; a wrong item at position 0 gets the
            // same gradient with a white stroke.
            int size = this.smallSizePx;
            int[] colors = this.gradientColors;
            if (position == selected) {
               AppCompatImageView picture = binding.icon;
               w1.a_2.n(picture, "ivPicture");
               SizedListAdapter.setLayoutSize(picture, size, size);
               View mask = binding.divider;
               w1.a_2.n(mask, "viewMask");
               SizedListAdapter.setLayoutSize(mask, size, size);
               d.setColors(colors);
               d.setStroke(strokeWidth, this.wrongColor);
            } else {
               AppCompatImageView picture = binding.icon;
               w1.a_2.n(picture, "ivPicture");
               SizedListAdapter.setLayoutSize(picture, size, size);
               View mask = binding.divider;
               w1.a_2.n(mask, "viewMask");
               SizedListAdapter.setLayoutSize(mask, size, size);
               d.setColors(colors);
               d.setStroke(strokeWidth, -1);
            }

            binding.icon.setElevation(0.0F);
         }

         AppCompatImageView picture = binding.icon;
         w1.a_2.n(picture, "ivPicture");
         // The image load receives strokeWidthPx (10 dp) as its first argument, and the URL comes
         // from the bound choice.
         ViewUtils.loadImage(this.strokeWidthPx, 4, picture, choice.url);
         picture = binding.icon;
         w1.a_2.n(picture, "ivPicture");
         ViewUtils.setOnClickAction(picture, new ItemClickAction(this, binding, choice, holder2, 4));
      }

   }

   @Override
   public final P0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
      w1.a_2.o(parent, "parent");
      return new PictureOptionHolder(parent);
   }
}
