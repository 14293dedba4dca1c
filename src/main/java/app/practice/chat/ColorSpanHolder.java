/*
 * View holder for record rows. It inflates a layout whose root is a single text view and owns a
 * 300 ms animator from 100 to 255 whose update and end listeners receive this holder.
 * ChatMessageAdapter sets itemData, textColor and animatedColor before it starts the animator.
 */
package app.practice.chat;

import app.ai.async.AnimatorCallback;
import app.animation.AnimationUpdateDispatcher;
import app.dialog.BindingViewHolder;

import ai.practice.view.ItemTextBinding;

import helpers.LayoutUtils;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.res.R;

public final class ColorSpanHolder extends BindingViewHolder {
   public static final int INITIAL_OFFSET = 0;

   public final ValueAnimator fadeAnimator;
   /**
    * Alpha the highlight starts from; it matches the animator's start value.
    */
   public final int minAlpha;
   public SpanInfo itemData;
   public int textColor;
   /**
    * Stays -1 until a bind with highlighted characters sets it.
    */
   public int animatedColor;

   public ColorSpanHolder(ViewGroup parent) {
      super(createBinding(parent));
      minAlpha = 100;
      textColor = -1;
      animatedColor = -1;
      ValueAnimator animator = ValueAnimator.ofInt(100, 255);
      animator.addUpdateListener(new AnimationUpdateDispatcher(this, 9));
      animator.addListener(new AnimatorCallback(this, 4));
      animator.setDuration(300L);
      fadeAnimator = animator;
   }

   private static ItemTextBinding createBinding(ViewGroup parent) {
      LayoutInflater inflater = LayoutUtils.inflater(parent, "parent");
      // The layout root itself must be the AppCompatTextView; the binding wraps only that view.
      AppCompatTextView view =
            (AppCompatTextView) inflater.inflate(R.layout.app_item_ai_practice_chat_record, parent, false);
      if (view == null) {
         throw new NullPointerException("rootView");
      }
      return new ItemTextBinding(view);
   }
}
