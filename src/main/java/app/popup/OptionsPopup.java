/*
 * Shows a focusable list popup whose rows come from a MultiTypeAdapter. The constructor inflates
 * the popup layout, requires its list view, and registers a PopupHeightAdjuster on the list's
 * global layouts. That listener reads maxHeight from this popup to cap the list height. It also
 * reads and writes lastUpdate to throttle its own work.
 */
package app.popup;

import app.account.ui.MultiTypeAdapter;
import binding.PopupBinding;
import app.common.AppUtils;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class OptionsPopup extends PopupWindow {
    /**
     * Time in milliseconds before which PopupHeightAdjuster skips work; only the adjuster writes
     * it.
     */
    public long lastUpdate;
    /**
     * Cap on the list height in pixels, converted from 200 dp when the popup is created.
     */
    public final int maxHeight = AppUtils.dpToPx(200.0f);
    public final MultiTypeAdapter adapter;

    public OptionsPopup(Context context) {
        super(context);
        PopupOptionItemInflater itemInflater = PopupOptionItemInflater.INSTANCE;
        this.adapter = new MultiTypeAdapter();
        View inflate = LayoutInflater.from(context).inflate(R$layout.app_popup_options, null, false);
        int i = R$id.rv_list;
        RecyclerView recyclerView = (RecyclerView) b_2.p(i, inflate);
        if (recyclerView != null) {
            FrameLayout frameLayout = (FrameLayout) inflate;
            PopupBinding popupBinding = new PopupBinding(frameLayout, recyclerView, 2);
            recyclerView.setItemAnimator(null);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(this.adapter);
            // The listener keeps this popup, the list and the binding, so it can resize the list
            // container after each layout pass.
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new PopupHeightAdjuster(this, recyclerView, popupBinding));
            setContentView(frameLayout);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            return;
        }
        // Reached when the inflated layout has no rv_list view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
