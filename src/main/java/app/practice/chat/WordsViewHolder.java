/*
 * View holder for word rows. It inflates the words layout, requires a tv_content text view and a
 * view_dot view, and exposes a fixed highlight colour that ChatMessageAdapter applies to the last
 * highlightCount characters.
 */
package app.practice.chat;

import app.dialog.BindingViewHolder;

import ai.practice.view.LinearTextViewBinding;

import helpers.LayoutUtils;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selnetix.xiaoyu.res.R;

public final class WordsViewHolder extends BindingViewHolder {
   /**
    * Parsed once for each holder instance.
    */
   public final int highlightColor = Color.parseColor("#04ABF1");

   public WordsViewHolder(ViewGroup parent) {
      super(createBinding(parent));
   }

   private static LinearTextViewBinding createBinding(ViewGroup parent) {
      LayoutInflater inflater = LayoutUtils.inflater(parent, "parent");
      View rootView = inflater.inflate(R.layout.app_item_ai_practice_chat_words, parent, false);
      int id = R.id.tv_content;
      AppCompatTextView textView = (AppCompatTextView) ViewBindingUtils.findView(id, rootView);
      // view_dot is looked up only once tv_content exists; id tracks the last id tried, so the
      // thrown message names the first missing view.
      View viewDot = null;
      if (textView != null) {
         id = R.id.view_dot;
         viewDot = ViewBindingUtils.findView(id, rootView);
      }
      if (textView == null || viewDot == null) {
         String missingId = "Missing required view with ID: ";
         String resName = rootView.getResources().getResourceName(id);
         throw new NullPointerException(missingId.concat(resName));
      }
      // The root must be a LinearLayoutCompat; viewDot is kept in the binding, but the adapter
      // never touches it.
      return new LinearTextViewBinding(viewDot, textView, (LinearLayoutCompat) rootView);
   }
}
