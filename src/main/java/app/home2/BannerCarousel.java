/*
 * Wraps a pair of RecyclerViews, one for banner pages and one for the indicator, as a BaseCarousel
 * that is also its own CarouselCallback. Each adapter sits in an r5.i_2 holder, and the overrides
 * hand out the object its getValue() returns.
 */
package app.home2;

import androidx.recyclerview.widget.RecyclerView;

import app.accompany.ObjectProvider;
import app.carousel.BaseCarousel;
import app.carousel.CarouselCallback;
import app.common.AppUtils;
import app.common.DispatchLambda;

public final class BannerCarousel extends BaseCarousel implements CarouselCallback {

    /**
     * Horizontal margin FunctionItemAdapter applies to both sides of each banner image.
     */
    public final int itemMargin;

    /**
     * Corner radius FunctionItemAdapter gives each image's background.
     */
    public final int cornerRadius;

    public final r5.i_2 itemAdapter;

    public final r5.i_2 indicatorAdapter;

    public BannerCarousel(RecyclerView rvBanner, RecyclerView rvIndicator) {
        super(rvBanner, rvIndicator);
        this.itemMargin = AppUtils.dpToPx(8.0f);
        this.cornerRadius = AppUtils.dpToPx(12.0f);
        this.itemAdapter = new r5.i_2(new DispatchLambda(this, 12));
        this.indicatorAdapter = new r5.i_2(new ObjectProvider(29));
    }

    @Override
    public RecyclerView.Adapter<?> getPageAdapter() {
        return (RecyclerView.Adapter<?>) this.itemAdapter.getValue();
    }

    @Override
    public RecyclerView.Adapter<?> getIndicatorAdapter() {
        return (RecyclerView.Adapter<?>) this.indicatorAdapter.getValue();
    }
}
