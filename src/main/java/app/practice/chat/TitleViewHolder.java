/*
 * View holder for title rows. It inflates the title layout and builds its binding by hand, with
 * btn_control as primaryText and tv_title as secondaryText. ChatMessageAdapter puts the title in
 * secondaryText and the button label in primaryText.
 */
package app.practice.chat;

import app.dialog.BindingViewHolder;

import ai.practice.view.ConstraintTextPairBinding;

import helpers.LayoutUtils;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selnetix.xiaoyu.res.R;

public final class TitleViewHolder extends BindingViewHolder {

   public TitleViewHolder(ViewGroup parent) {
      super(createBinding(parent));
   }

   private static ConstraintTextPairBinding createBinding(ViewGroup parent) {
      LayoutInflater inflater = LayoutUtils.inflater(parent, "parent");
      View rootView = inflater
            .inflate(R.layout.app_item_ai_practice_chat_title, parent, false);

      int id = R.id.btn_control;
      AppCompatTextView primaryText = (AppCompatTextView) ViewBindingUtils.findView(id, rootView);

      // tv_title is looked up only if btn_control was found, and id always holds the last id
      // tried, so the exception names the first missing view.
      AppCompatTextView secondaryText = null;
      if (primaryText != null) {
         id = R.id.tv_title;
         secondaryText = (AppCompatTextView) ViewBindingUtils.findView(id, rootView);
      }
      if (primaryText == null || secondaryText == null) {
         // 根据用资源表达式为 id 得到资源全名.
         String missingId = "Missing required view with ID: ";
         String resName = rootView.getResources().getResourceName(id);
         throw new NullPointerException(missingId.concat(resName));
      }
      // The layout root must be a ConstraintLayout or the cast throws.
      return new ConstraintTextPairBinding((ConstraintLayout) rootView, primaryText, secondaryText);
   }
}
