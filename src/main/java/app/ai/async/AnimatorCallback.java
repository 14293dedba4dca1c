/*
 * Drives UI changes at the start and end of animations, with one listener class covering several
 * unrelated targets. The type chosen at construction decides how the Object target is cast and
 * what is done to it. A type paired with the wrong kind of target fails with a ClassCastException
 * when the callback fires. Start hooks put a view into its in-progress state, and end hooks
 * restore or finish it; cancel and repeat do nothing here.
 */
package app.ai.async;

import ai.practice.view.VelroBexBinding;
import ai.practice.view.ItemTextBinding;
import ai.practice.view.TopicChatBinding;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.Tensor;
import app.practice.chat.ColorSpanHolder;
import app.practice.chat.SpanInfo;
import app.practice.upload.ScaleAnimator;

import com.airbnb.lottie.LottieAnimationView;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.ai.AiCompanionPlanManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexRootManager;
import com.selnetix.xiaoyu.word.FenmeNiaActivity;
import com.drametro.views.stretchy.StretchyScrollLayout;

import java.lang.ref.Reference;

public final class AnimatorCallback implements Animator.AnimatorListener {
   /**
    * Selects the branch in both callbacks. Start acts only on 0, 2 and 3, while end acts on 0 to 5
    * and treats any other value as a StretchyScrollLayout target.
    */
   public final int type;
   public final Object target;

   public AnimatorCallback(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public void onAnimationCancel(Animator animation) {
   }

   /**
    * Android also calls onAnimationEnd after onAnimationCancel, so every end-state reset below
    * also runs for cancelled animations.
    */
   @Override
   public void onAnimationEnd(Animator animation) {
      // Starts as View.VISIBLE (0); only case 3 changes it.
      int viewVisibility = 0;
      switch(this.type) {
      case 0: {
         VelroBexRootManager manager = (AiCompanionPlanManager)this.target;
         ((VelroBexBinding)manager.getBinding().controlBinding).confirmButton.setText("确定");
         ((VelroBexBinding)manager.getBinding().controlBinding).confirmButton.setEnabled(true);
         return;
      }
      case 1:
         ((LottieAnimationView)this.target).setVisibility(8);
         return;
      case 2: {
         ScaleAnimator scaleAnimator = (ScaleAnimator)this.target;
         // The listener gets the final value before scaleFactor is stored, mirroring the start
         // hook, which reports fromValue the same way.
         scaleAnimator.listener.invoke(scaleAnimator.toValue);
         scaleAnimator.scaleFactor = scaleAnimator.toValue;
         return;
      }
      case 3: {
         Tensor tensor = (Tensor)this.target;
         View chooseTopicButton = ((TopicChatBinding)tensor.binding).chooseTopicButton;
         String topic = (String)tensor.topic;
         // A null or empty topic leaves the button INVISIBLE (4), which keeps its space; any
         // non-empty topic makes it VISIBLE.
         if (topic == null || topic.length() == 0) {
            viewVisibility = 4;
         }

         chooseTopicButton.setVisibility(viewVisibility);
         return;
      }
      case 4: {
         ColorSpanHolder holder = (ColorSpanHolder)this.target;
         TextView textView = ((ItemTextBinding)holder.binding).textView;
         SpanInfo itemData = holder.itemData;
         // Replaces any highlighted text with the item's plain text, or clears it when there is no
         // item, then resets the highlight counter.
         textView.setText(itemData != null ? itemData.text : null);
         SpanInfo currentData = holder.itemData;
         if (currentData != null) {
            currentData.highlightCount = 0;
         }
         return;
      }
      case 5: {
         Reference reference = ((FenmeNiaActivity)this.target).contextRef;
         if (reference != null) {
            // The image view is held through a Reference, so it may already be gone; both the
            // reference and its referent are null-checked.
            ImageView imageView = (ImageView)reference.get();
            if (imageView != null) {
               imageView.setImageResource(R.drawable.app_ic_voice_black2);
            }
         }
         return;
      }
      default:
         ((StretchyScrollLayout)this.target).scrollAnimator = null;
      }

   }

   @Override
   public void onAnimationRepeat(Animator animation) {
   }

   @Override
   public void onAnimationStart(Animator animation) {
      switch(this.type) {
      case 0: {
         VelroBexRootManager manager = (AiCompanionPlanManager)this.target;
         ((VelroBexBinding)manager.getBinding().controlBinding).confirmButton.setText("计划生成中...");
         ((VelroBexBinding)manager.getBinding().controlBinding).confirmButton.setEnabled(false);
         break;
      }
      case 2: {
         ScaleAnimator scaleAnimator = (ScaleAnimator)this.target;
         scaleAnimator.listener.invoke(scaleAnimator.fromValue);
         scaleAnimator.scaleFactor = scaleAnimator.fromValue;
         break;
      }
      case 3: {
         TopicChatBinding binding = (TopicChatBinding)((Tensor)this.target).binding;
         binding.chatContentText.setText(null);
         View chatContentText = binding.chatContentText;
         chatContentText.setVisibility(0);
         View chooseTopicButton = binding.chooseTopicButton;
         chooseTopicButton.setVisibility(4);
         break;
      }
      default:
      }

   }
}
