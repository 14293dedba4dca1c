/*
 * Inflates the board picture item layout, binds its required image child, and hands the binding to
 * the base holder. It also keeps a 4dp corner radius converted to pixels. The layout is inflated
 * without attaching to the parent, as RecyclerView requires.
 */
package app.practice.upload;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import ai.practice.view.FrameIconBinding;
import app.common.AppUtils;
import app.dialog.BindingViewHolder;
import text.StringUtils;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

public final class BoardPictureHolder extends BindingViewHolder {
  public final int cornerRadius;

  public BoardPictureHolder(ViewGroup viewGroup) {
    super(createBinding(viewGroup));
    // Converted once per holder, so later reads use a pixel value and do no further conversion.
    this.cornerRadius = AppUtils.dpToPx(4.0f);
  }

  private static FrameIconBinding createBinding(ViewGroup viewGroup) {
    View viewInflate = StringUtils.requireLayoutInflater(viewGroup, "parent").inflate(R.layout.app_item_ai_practice_board_picture, viewGroup, false);
    int viewId = R.id.iv_picture;
    View viewFindChildView = ViewBindingUtils.findChildView(viewId, viewInflate);
    if (viewFindChildView != null) {
      return new FrameIconBinding((FrameLayout) viewInflate, (AppCompatImageView) viewFindChildView);
    }
    // Reached only when the image child is absent; the message carries that id's resource name, so
    // a broken layout fails at inflation rather than at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(viewId)));
  }
}
