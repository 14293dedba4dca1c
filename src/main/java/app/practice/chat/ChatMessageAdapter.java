/*
 * Adapter for a chat-style list of SpanInfo items. Each item's type picks a holder, and binding
 * sets the text, hides or shows a title button, colours the last highlightCount characters and,
 * for record rows, starts a fade-in of that colour. Button and feedback clicks go through
 * ItemClickSupplier to the inherited itemClickListener with the holder's current position. The
 * RecyclerView is kept from onAttachedToRecyclerView until onDetachedFromRecyclerView so
 * scrollToBottom can reach it; outside that span scrollToBottom does nothing.
 */
package app.practice.chat;

import collections.CollectionUtils;
import app.common.AppUtils;
import app.common.ViewUtils;
import app.dialog.SelectableListAdapter;
import app.dialog.SpaceViewHolder;
import app.practice.upload.LineViewHolder;

import ai.practice.view.ConstraintTextPairBinding;
import ai.practice.view.FrameTextPairBinding;
import ai.practice.view.ItemTextBinding;
import ai.practice.view.LinearTextViewBinding;

import runtime.RuntimeHelpers;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.res.R;

public final class ChatMessageAdapter extends SelectableListAdapter {
   public RecyclerView recyclerView;
   /**
    * Colour given to record rows at bind time; -1 is opaque white as an ARGB int, and a change
    * reaches only rows bound afterwards.
    */
   public int textColor = -1;

   @Override
   public final int getItemViewType(int position) {
      // A position with no item maps to type 0, which onCreateViewHolder sends to its default
      // empty SpaceViewHolder.
      SpanInfo info = (SpanInfo) CollectionUtils.getOrNull(position, items);
      return info != null ? info.type : 0;
   }

   public final void scrollToBottom() {
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView != null) {
         // A scroll requested during an animation is dropped, not deferred.
         if (recyclerView.isAnimating()) {
            return;
         }

         // Targets the last item; with an empty list the index is -1.
         int index = this.items.size() - 1;
         // A LinearLayoutManager places the last item with a large negative offset; other managers
         // get a plain scrollToPosition.
         RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
         if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(index, -1073741824);
         } else {
            recyclerView.scrollToPosition(index);
         }
      }
   }

   @Override
   public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
      RuntimeHelpers.checkNotNullParameter(recyclerView, "recyclerView");
      super.onAttachedToRecyclerView(recyclerView);
      // With no ItemAnimator, item changes show without animation; the view is kept for
      // scrollToBottom.
      recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
      this.recyclerView = recyclerView;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      RuntimeHelpers.checkNotNullParameter(holder, "holder");
      SpanInfo itemData = (SpanInfo) CollectionUtils.getOrNull(position, items);
      // A position without an item leaves the holder as it was.
      if (itemData == null) {
         return;
      }

      // Title rows put the title in secondaryText and the optional button label in primaryText.
      if (holder instanceof TitleViewHolder) {
         ConstraintTextPairBinding binding = (ConstraintTextPairBinding) ((TitleViewHolder) holder).binding;
         binding.secondaryText.setText(itemData.text);
         String btnText = itemData.button;
         AppCompatTextView control = binding.primaryText;

         // A null or empty label hides the button with GONE (8); otherwise it is made VISIBLE (0)
         // and given a kind-0 click supplier.
         if (btnText == null || btnText.length() == 0) {
            RuntimeHelpers.checkNotNullExpressionValue(control, "btnControl");
            control.setVisibility(8);
         } else {

            RuntimeHelpers.checkNotNullExpressionValue(control, "btnControl");
            control.setVisibility(0);
            control.setText(itemData.button);

            ViewUtils.setClickListener(control, new ItemClickSupplier(this, holder, itemData, 0));
         }
      } else if (holder instanceof WordsViewHolder) {
         CharSequence content;
         // Example: text "hello" with highlightCount 2 colours "lo"; a count longer than the text
         // is clamped to start 0, so the whole text is coloured. Flag 33 is
         // SPAN_EXCLUSIVE_EXCLUSIVE.
         if (itemData.highlightCount > 0) {
            SpannableString spannable = new SpannableString(itemData.text);
            int start = Math.max(itemData.text.length() - itemData.highlightCount, 0);
            spannable.setSpan(new ForegroundColorSpan(((WordsViewHolder) holder).highlightColor),
                  start, itemData.text.length(), 33);
            content = spannable;
         } else {
            content = itemData.text;
         }
         WordsViewHolder wordsHolder = (WordsViewHolder) holder;
         ((LinearTextViewBinding) wordsHolder.binding).textView.setText(content);
      } else if (holder instanceof FeedbackViewHolder feedbackHolder) {
         // Feedback rows only get a kind-1 click supplier; their text comes from the layout.
         AppCompatTextView btnFeedback = ((FrameTextPairBinding) feedbackHolder.binding).textView;
         RuntimeHelpers.checkNotNullExpressionValue(btnFeedback, "btnFeedback");
         ViewUtils.setClickListener(btnFeedback, new ItemClickSupplier(this, holder, itemData, 1));
      } else if (holder instanceof ColorSpanHolder recordHolder) {
         int color = this.textColor;
         ValueAnimator animator = recordHolder.fadeAnimator;
         // Any fade left from the holder's previous item is cancelled before itemData and
         // textColor are replaced, since the animator's listeners were given this holder.
         animator.cancel();
         recordHolder.itemData = itemData;
         recordHolder.textColor = color;
         ItemTextBinding binding = (ItemTextBinding) recordHolder.binding;
         binding.textView.setTextColor(color);
         int highlightCount = itemData.highlightCount;
         TextView textView = binding.textView;
         if (highlightCount > 0) {
            // The highlight starts as textColor's RGB at minAlpha, e.g. 0xFF336699 becomes
            // argb(100, 0x33, 0x66, 0x99); fadeAnimator then runs from 100 to 255.
            int highlight = recordHolder.animatedColor = Color.argb(recordHolder.minAlpha,
                  color >> 16 & 0xff, color >> 8 & 0xff, color & 0xff);
            String text = itemData.text;
            int count = itemData.highlightCount;
            SpannableString spannable = new SpannableString(text);
            int length = text.length();
            int start = Math.max(length - count, 0);
            spannable.setSpan(new ForegroundColorSpan(highlight), start, length, 33);
            textView.setText(spannable);
            animator.start();
         } else {
            textView.setText(itemData.text);
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RuntimeHelpers.checkNotNullParameter(parent, "parent");
      // Types 1 and 2 share the title layout; unknown types, including the 0 returned for missing
      // items, get a plain SpaceViewHolder.
      RecyclerView.ViewHolder viewHolder = switch (viewType) {
         case 1, 2 -> new TitleViewHolder(parent);
         case 3 -> new WordsViewHolder(parent);
         case 4 -> new LineViewHolder(parent, 4);
         case 5 -> {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.app_item_ai_practice_chat_feedback,
                  parent, false);
            int id = R.id.btn_feedback;
            // The binding is built by hand: a missing btn_feedback throws a NullPointerException
            // that names the resource.
            AppCompatTextView btnFeedback = (AppCompatTextView) ViewBindingUtils.findView(id, view);
            if (btnFeedback == null) {
               String missingId = "Missing required view with ID: ";
               String resName = view.getResources().getResourceName(id);
               throw new NullPointerException(missingId.concat(resName));
            }
            // The cast requires the layout's root to be a FrameLayout.
            FrameLayout rootView = (FrameLayout) view;
            FrameTextPairBinding binding = new FrameTextPairBinding(rootView, btnFeedback);
            yield new FeedbackViewHolder(binding);
         }
         case 6 -> new ColorSpanHolder(parent);
         case 7 -> {
            Context context = parent.getContext();
            RuntimeHelpers.checkNotNullExpressionValue(context, "getContext(...)");
            int startOffset = AppUtils.dpToPx(16.0f);
            Space space = new Space(context);
            SpaceViewHolder spaceHolder = new SpaceViewHolder(space);
            // Spacer with a fixed width of 16dp converted to pixels, matching the parent's height
            // (-1 is MATCH_PARENT).
            spaceHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(startOffset, -1));
            yield spaceHolder;
         }
         default -> {
            Context context = parent.getContext();
            RuntimeHelpers.checkNotNullExpressionValue(context, "getContext(...)");
            yield new SpaceViewHolder(context);
         }
      };

      return viewHolder;
   }

   @Override
   public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      RuntimeHelpers.checkNotNullParameter(recyclerView, "recyclerView");
      super.onDetachedFromRecyclerView(recyclerView);
      // Cleared so that scrollToBottom does nothing once the adapter is detached.
      this.recyclerView = null;
   }
}
