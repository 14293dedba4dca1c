/*
 * Inflates the picture option item, requires both its image child and its mask child, and passes
 * the binding to the base holder. The constructor then sets two backgrounds with the same 10dp
 * corner radius. The icon gets a fixed opaque white background. The divider gets the public
 * gradient drawable, which has its orientation set but no colors here, so later code can recolor
 * it through the field.
 */
package app.practice.upload;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import ai.practice.view.FrameImageBinding;
import app.common.AppUtils;
import app.dialog.BindingViewHolder;
import text.StringUtils;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

public final class PictureOptionHolder extends BindingViewHolder {
  public final GradientDrawable backgroundDrawable;

  public PictureOptionHolder(ViewGroup viewGroup) {
    super(createBinding(viewGroup));
    // The field is created before the local drawable and kept, so outside code can change the
    // divider's gradient without building a new drawable.
    this.backgroundDrawable = new GradientDrawable();
    float fDpToPxFloat = AppUtils.dpToPxFloat(10.0f);
    GradientDrawable gradientDrawable = new GradientDrawable();
    // -1 is the ARGB int 0xFFFFFFFF, so the icon background is fully opaque white.
    gradientDrawable.setColor(-1);
    gradientDrawable.setCornerRadius(fDpToPxFloat);
    this.backgroundDrawable.setCornerRadius(fDpToPxFloat);
    // Only the direction is fixed here; with no colors set, the gradient shows nothing until
    // colors are given through the field.
    this.backgroundDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
    ((FrameImageBinding) this.binding).icon.setBackground(gradientDrawable);
    ((FrameImageBinding) this.binding).divider.setBackground(this.backgroundDrawable);
  }

  private static FrameImageBinding createBinding(ViewGroup viewGroup) {
    View viewInflate = StringUtils.requireLayoutInflater(viewGroup, "parent").inflate(R.layout.app_item_practice_option_picture, viewGroup, false);
    int viewId = R.id.iv_picture;
    View viewFindChildView = ViewBindingUtils.findChildView(viewId, viewInflate);
    if (viewFindChildView != null) {
      // viewId is reused, so if the image is missing the exception names iv_picture, and if only
      // the mask is missing it names view_mask.
      viewId = R.id.view_mask;
      View viewFindChildView2 = ViewBindingUtils.findChildView(viewId, viewInflate);
      if (viewFindChildView2 != null) {
        return new FrameImageBinding((FrameLayout) viewInflate, (AppCompatImageView) viewFindChildView, viewFindChildView2);
      }
    }
    // Reached when either required child is absent; the message names whichever id was last looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(viewId)));
  }
}
