/*
 * Builds the binding for one of several line-style rows, picked by the integer passed to the
 * constructor, and hands it to the base holder. Each branch inflates its own layout detached from
 * the parent, checks any required child, and wraps the root in a matching binding type. A missing
 * root throws "rootView", and a missing child throws with that child's resource name.
 */
package app.practice.upload;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.FrameBinding;
import ai.practice.view.FrameLogoBinding;
import ai.practice.view.SpaceBinding;
import ai.practice.view.SwitchableContainerBinding;

import androidx.viewbinding.ViewBinding;
import app.common.AppUtils;
import app.dialog.BindingViewHolder;
import text.StringUtils;
import common.LineBinding;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

public final class LineViewHolder extends BindingViewHolder {
  /**
   * The int is the row selector read by createBinding; it is used only while building the binding.
   */
  public LineViewHolder(ViewGroup viewGroup, int i) {
    super(createBinding(viewGroup, i));
  }

  private static ViewBinding createBinding(ViewGroup parent, int i) {
    // Selector mapping as traced through the nested checks: 1 inflates the discuss title layout, 2
    // the discuss finished layout with its finish text, 3 the no discuss layout with its logo, 4
    // the chat line, 5 the generic line, and any other value, such as 0, 6 or a negative number,
    // the board line.
    if (i != 1) {
      if (i != 2) {
        if (i != 3) {
          if (i != 4) {
            if (i == 5) {
              View viewInflate =
                  StringUtils.requireLayoutInflater(parent, "parent")
                      .inflate(R.layout.ui_layout_line, parent, false);
              if (viewInflate == null) {
                throw new NullPointerException("rootView");
              }
              LineBinding lineBinding = new LineBinding(viewInflate);
              int padding = AppUtils.dpToPx(4.0f);
              // Adds 4dp of padding in pixels above and below the root, leaving left and right at
              // zero; only selector 5 gets this padding.
              lineBinding.root.setPadding(0, padding, 0, padding);
              return lineBinding;
            }
            // Fallback for every selector outside 1 to 5, so an unexpected value still yields a
            // row instead of an error.
            View viewInflate2 =
                StringUtils.requireLayoutInflater(parent, "parent")
                    .inflate(R.layout.app_item_ai_practice_board_line, parent, false);
            if (viewInflate2 != null) {
              // The board line passes 0 as the first SpaceBinding argument, while the chat line
              // passes 1.
              return new SpaceBinding(0, viewInflate2);
            }
            throw new NullPointerException("rootView");
          }
          View viewInflate3 =
              StringUtils.requireLayoutInflater(parent, "parent")
                  .inflate(R.layout.app_item_ai_practice_chat_line, parent, false);
          if (viewInflate3 != null) {
            return new SpaceBinding(1, viewInflate3);
          }
          throw new NullPointerException("rootView");
        }
        View viewInflate4 =
            StringUtils.requireLayoutInflater(parent, "parent")
                .inflate(R.layout.app_item_work_no_discuss, parent, false);
        int logoId = R.id.logo;
        View viewFindChildView = ViewBindingUtils.findChildView(logoId, viewInflate4);
        if (viewFindChildView == null) {
          // Reached only when the layout has no logo child; the message names the missing id.
          throw new NullPointerException("Missing required view with ID: ".concat(viewInflate4.getResources().getResourceName(logoId)));
        }
        return new FrameLogoBinding(1, (AppCompatImageView) viewFindChildView, (ConstraintLayout) viewInflate4);
      }
      View viewInflate5 =
          StringUtils.requireLayoutInflater(parent, "parent")
              .inflate(R.layout.app_item_work_discuss_finished, parent, false);
      int finishTextId = R.id.finish_text;
      View viewFindChildView2 = ViewBindingUtils.findChildView(finishTextId, viewInflate5);
      if (viewFindChildView2 == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate5.getResources().getResourceName(finishTextId)));
      }
      // The root is cast to ConstraintLayout, so the discuss finished layout must keep that root
      // type or a ClassCastException follows.
      return new SwitchableContainerBinding(1, (AppCompatTextView) viewFindChildView2, (ConstraintLayout) viewInflate5);
    }
    View viewInflate6 =
        StringUtils.requireLayoutInflater(parent, "parent")
            .inflate(R.layout.app_item_work_discuss_title, parent, false);
    if (viewInflate6 != null) {
      // The root must be a FrameLayout for this cast to succeed.
      return new FrameBinding((FrameLayout) viewInflate6, 0);
    }
    throw new NullPointerException("rootView");
  }
}
