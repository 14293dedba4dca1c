/*
 * An adapter for the picture list in the result header. It inflates each item through
 * ResultPictureInflater and sizes every item to the screen width minus sidePadding, capped at
 * maxWidth. On bind, it loads the URL at that position into the item's image and installs a click
 * handler holding the binding and URL.
 */
package app.practice.result;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.PictureListItemBinding;

import collections.CollectionUtils;
import app.common.AppUtils;
import app.common.ViewUtils;
import app.debug.DialogClickHandler;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;
import app.events.AppHost;

import kotlin.jvm.internal.Intrinsics;

public final class ResultPictureAdapter extends BindingListAdapter {

  /**
   * Both dp sizes are converted to pixels once per adapter instance and reused for every created
   * holder.
   */
  public final int sidePadding = AppUtils.dpToPx(32.0F);
  public final int maxWidth = AppUtils.dpToPx(500.0F);

  @Override
  public final BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    Intrinsics.checkNotNullParameter(parent, "parent");

    // E.g. with sidePadding 96px and maxWidth 1500px, a 1080px screen gives min(984, 1500) =
    // 984px; no lower bound is applied to the result.
    int width = AppHost.screenWidth - this.sidePadding;

    width = Math.min(width, this.maxWidth);

    BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);

    PictureListItemBinding binding = (PictureListItemBinding)holder.binding;
    // Setting the width on the existing layout params relies on inflation with the parent having
    // given the root layout params.
    binding.root.getLayoutParams().width = width;
    binding.root.setClipToOutline(true);

    return holder;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    BindingViewHolder holder = (BindingViewHolder)viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");

    // A null result for this position leaves the holder without an image or click handler.
    String url = (String)CollectionUtils.getOrNull(position, this.items);
    if (url != null) {

      PictureListItemBinding binding = (PictureListItemBinding)holder.binding;

      AppCompatImageView ivPicture = binding.root;
      Intrinsics.checkNotNullExpressionValue(ivPicture, "getRoot(...)");

      ViewUtils.loadImage(0, 6, ivPicture, url, false);
      AppCompatImageView root = binding.root;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

      // A new handler is installed on every bind so that it holds this position's URL and binding.
      ViewUtils.setClickListener(root, new DialogClickHandler(17, binding, url));
    }
  }

  public ResultPictureAdapter() {
    super(ResultPictureInflater.INSTANCE);
  }
}
