/*
 * Inflates the text option item, requires its option text child, and passes the binding to the
 * base holder. The constructor gives the binding's primary text an opaque white background with a
 * 30dp corner radius. That drawable is also kept in a public field, so later changes to it show on
 * the text view.
 */
package app.practice.upload;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.FrameLabelBinding2;
import app.common.AppUtils;
import app.dialog.BindingViewHolder;
import text.StringUtils;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

public final class TextOptionHolder extends BindingViewHolder {
  public final GradientDrawable backgroundDrawable;

  public TextOptionHolder(ViewGroup viewGroup) {
    super(createBinding(viewGroup));
    GradientDrawable gradientDrawable = new GradientDrawable();
    // -1 is the ARGB int 0xFFFFFFFF, opaque white.
    gradientDrawable.setColor(-1);
    gradientDrawable.setCornerRadius(AppUtils.dpToPxFloat(30.0f));
    // The field and the text view's background are the same object, so recoloring the field
    // changes the row directly.
    this.backgroundDrawable = gradientDrawable;
    ((FrameLabelBinding2) this.binding).primaryText.setBackground(this.backgroundDrawable);
  }

  private static FrameLabelBinding2 createBinding(ViewGroup viewGroup) {
    View viewInflate = StringUtils.requireLayoutInflater(viewGroup, "parent").inflate(R.layout.app_item_practice_option_text, viewGroup, false);
    int viewId = R.id.tv_option;
    View viewFindChildView = ViewBindingUtils.findChildView(viewId, viewInflate);
    if (viewFindChildView != null) {
      return new FrameLabelBinding2((FrameLayout) viewInflate, (AppCompatTextView) viewFindChildView);
    }
    // Reached only when the layout has no tv_option child; the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(viewId)));
  }
}
