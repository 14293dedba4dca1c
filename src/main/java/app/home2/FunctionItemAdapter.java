/*
 * Adapter for the banner pages. Each item is a HomeFunctionItem whose picture fills a full-size
 * image view with side margins and rounded corners. The page count is stretched by the carousel's
 * loopMultiplier so that paging can continue past the real end. Each adapter position is folded
 * back onto a real item by taking the modulo of the true count. Margin and corner sizes come from
 * the BannerCarousel passed in.
 */
package app.home2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewUtils;
import app.dialog.ImageViewHolder;
import app.dialog.ItemClickAdapter;
import app.practice.dialog.ActionRunnable;

import com.selnetix.xiaoyu.main.HomeFunctionItem;

public final class FunctionItemAdapter extends ItemClickAdapter {

    public final BannerCarousel carousel;

    public FunctionItemAdapter(BannerCarousel bannerCarousel) {
        super(null);
        this.carousel = bannerCarousel;
    }

    // Repeats the items so the banner can scroll in a loop.
    @Override // app.dialog.ItemClickAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // super.getItemCount() is the real item count, while this override returns the inflated
        // one. With 3 items and a multiplier of 100 it reports 300. A single item is not
        // multiplied, so it never loops, and an empty list stays at 0.
        int itemCount = super.getItemCount();
        if (itemCount > 1) {
            itemCount *= this.carousel.loopMultiplier;
        }
        return itemCount;
    }

    @Override // app.dialog.ItemClickAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        w1.a_2.o(imageViewHolder, "holder");
        // The real count has to come from super here; the overridden getItemCount would give the
        // looped count.
        int itemCount = super.getItemCount();
        // Returning early on zero items avoids a modulo by zero below.
        if (itemCount <= 0) {
            return;
        }
        // Maps a looped position back to a real item. With 3 items, position 7 gives 7 % 3 = 1,
        // which is the second item.
        HomeFunctionItem homeFunctionItem = (HomeFunctionItem) getItem(i2 % itemCount);
        String pictureUrl = homeFunctionItem.pictureUrl;
        ViewUtils.loadImage(0, 6, (ImageView) imageViewHolder.imageView, pictureUrl, false);
        View itemView = imageViewHolder.itemView;
        w1.a_2.n(itemView, "itemView");
        // The click action receives both the holder and the bound item, so a recycled view always
        // reports the item it currently shows.
        ViewUtils.bindClick(itemView, new ActionRunnable(this, 2, imageViewHolder, homeFunctionItem));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i2) {
        w1.a_2.o(parent, "parent");
        AppCompatImageView appCompatImageView = new AppCompatImageView(parent.getContext());
        // -1 is MATCH_PARENT, so each page fills the pager in both directions.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -1);
        BannerCarousel bannerCarousel = this.carousel;
        layoutParams.rightMargin = bannerCarousel.itemMargin;
        layoutParams.leftMargin = bannerCarousel.itemMargin;
        appCompatImageView.setLayoutParams(layoutParams);
        appCompatImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(bannerCarousel.cornerRadius);
        gradientDrawable.setColor(Color.parseColor("#F4F5F7"));
        appCompatImageView.setBackground(gradientDrawable);
        // Clipping to the outline makes the image follow the rounded GradientDrawable background,
        // so the corners are cut off.
        appCompatImageView.setClipToOutline(true);
        return new ImageViewHolder(appCompatImageView);
    }
}
