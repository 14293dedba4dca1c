package app.home2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.DualListBinding;

import app.dialog.BindingViewHolder;
import app.dialog.ItemClickAdapter;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.dictation.SwitchCallback;

/**
 * A home-list row holding an image banner, with its indicator strip below. The constructor
 * inflates the two-list layout, builds a BannerCarousel over its rvList and rvIndicator, and
 * installs a click listener on the carousel's item adapter. HomeAdapter later fills that adapter
 * with the entry's list. The listener given in the constructor is kept for the SwitchCallback
 * wiring.
 */
public final class BannerViewHolder extends BindingViewHolder<DualListBinding> {

    public final HomeFunctionClickListener clickListener;

    public final BannerCarousel carousel;

    public static final int $stable = 0;

    public BannerViewHolder(ViewGroup parent, HomeFunctionClickListener clickListener) {
        super(inflateBinding(parent));
        w1.a_2.o(parent, "parent");
        w1.a_2.o(clickListener, "clickListener");
        this.clickListener = clickListener;
        RecyclerView recyclerView = ((DualListBinding) this.binding).rvList;
        w1.a_2.n(recyclerView, "rvList");
        RecyclerView recyclerView2 = ((DualListBinding) this.binding).rvIndicator;
        w1.a_2.n(recyclerView2, "rvIndicator");
        // The carousel must exist before the click listener is set, because the item adapter is
        // reached through carousel.itemAdapter.
        this.carousel = new BannerCarousel(recyclerView, recyclerView2);
        ((ItemClickAdapter) this.carousel.itemAdapter.getValue()).setItemClickListener(new SwitchCallback(this, 13));
    }

    /**
     * Inflates the banner item with attachToParent false, since RecyclerView attaches holder views
     * itself. i2 always holds the id being looked up, so the exception names the first view that
     * is missing. If rv_indicator is found but rv_list is not, the message names rv_list.
     */
    private static DualListBinding inflateBinding(ViewGroup viewGroup) {
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_home_banner_picture, viewGroup, false);
        int i2 = R.id.rv_indicator;
        RecyclerView recyclerView = (RecyclerView) com.bytedance.common.wschannel.utils.b_2.p(R.id.rv_indicator, viewInflate);
        if (recyclerView != null) {
            i2 = R.id.rv_list;
            RecyclerView recyclerView2 = (RecyclerView) com.bytedance.common.wschannel.utils.b_2.p(R.id.rv_list, viewInflate);
            if (recyclerView2 != null) {
                return new DualListBinding((ConstraintLayout) viewInflate, recyclerView, recyclerView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }
}
