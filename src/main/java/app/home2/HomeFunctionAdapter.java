/*
 * Binds home function items as icon cards. Each card gets a rounded background in the item's
 * colour, its picture, its title and a click action. The colour comes from the item's bgColor text
 * when that text parses. Otherwise the card keeps the light grey default.
 */
package app.home2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.LinearIconBinding;

import app.account.ui.ItemClickAction;
import app.common.AppUtils;
import app.common.ViewUtils;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;

import com.selnetix.xiaoyu.main.HomeFunctionItem;

import ktcollections.CollectionFunctions;
import kttext.TextFunctions;

public final class HomeFunctionAdapter extends BindingListAdapter<HomeFunctionItem, LinearIconBinding> {
   public final float cornerRadius = AppUtils.dpToPxFloat(12.0F);
   public final int defaultBackgroundColor = Color.parseColor("#F4F5F7");

   public HomeFunctionAdapter() {
      super(QuickCardBinder.INSTANCE);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      BindingViewHolder vbHolder = (BindingViewHolder)holder;
      HomeFunctionItem item = (HomeFunctionItem)CollectionFunctions.getOrNull(position, this.items);
      // A null item leaves the holder as it was, without binding.
      if (item != null) {
         LinearIconBinding binding = (LinearIconBinding)vbHolder.binding;
         // The colour is set on every bind, so a recycled view never keeps the previous item's
         // colour.
         int bgColor = this.defaultBackgroundColor;
         String colorText = item.bgColor;
         if (colorText != null) {
            try {
               String colorString;
               // A missing leading # is added, so "FF8800" becomes "#FF8800"; text that already
               // starts with # is used unchanged.
               if (TextFunctions.startsWith(colorText, "#", false)) {
                  colorString = colorText;
               } else {
                  colorString = "#" + colorText;
               }

               // parseColor throws IllegalArgumentException on text it cannot read, such as
               // "#GG0000"; the catch then keeps the default.
               bgColor = Color.parseColor(colorString);
            } catch (Exception e) {
               // an unparsable colour keeps the default background
            }
         }

         View root = binding.rootView;
         Drawable drawable = root.getBackground();
         // An existing GradientDrawable is recoloured in place and keeps its shape; any other
         // background is replaced by a new drawable with 12dp corners.
         if (drawable instanceof GradientDrawable) {
            ((GradientDrawable)drawable).setColor(bgColor);
         } else {
            GradientDrawable dp = new GradientDrawable();
            dp.setColor(bgColor);
            dp.setCornerRadius(this.cornerRadius);
            root.setBackground(dp);
         }

         AppCompatImageView ivIcon = binding.ivIcon;
         ViewUtils.loadImage(0, 6, ivIcon, item.pictureUrl, false);
         binding.textView.setText(item.title);
         ViewUtils.setClickListener(root, new ItemClickAction(this, binding, item, vbHolder, 15));
      }
   }

}
