/*
 * Shows a 254 dp wide popup listing text-and-icon items and places it relative to an anchor view.
 * The constructor builds the content in code: a FrameLayout holding a padded, elevated
 * RecyclerView backed by a MultiTypeAdapter. showAtLocation turns the requested gravity and
 * offsets into absolute coordinates taken from the anchor. It then always shows with gravity 0, so
 * the computed x and y are used as they are.
 */
package app.popup;

import app.account.ui.MultiTypeAdapter;
import app.common.AppUtils;

import com.selnetix.xiaoyu.common.R$drawable;
import com.selnetix.xiaoyu.composition.Composition2ModelEssayActivity;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ModelEssayPopup extends PopupWindow {
    public final int width;
    public final int padding;
    public final int itemHeight;
    /**
     * Reused on each call to receive the anchor's global visible bounds.
     */
    public final Rect rect;
    public final MultiTypeAdapter adapter;

    public ModelEssayPopup(Composition2ModelEssayActivity composition2ModelEssayActivity) {
        super(composition2ModelEssayActivity);
        AppUtils.dpToPx(200.0f);
        this.width = AppUtils.dpToPx(254.0f);
        this.padding = AppUtils.dpToPx(2.0f);
        this.itemHeight = AppUtils.dpToPx(44.0f);
        this.rect = new Rect();
        PopupTextIconItemInflater itemInflater = PopupTextIconItemInflater.INSTANCE;
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter((Object) null);
        this.adapter = multiTypeAdapter;
        FrameLayout frameLayout = new FrameLayout(composition2ModelEssayActivity);
        // -2 is WRAP_CONTENT, so the popup is as tall as its list.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(this.width, -2));
        RecyclerView recyclerView = new RecyclerView(composition2ModelEssayActivity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        int i = this.padding;
        layoutParams.leftMargin = i;
        layoutParams.topMargin = i;
        layoutParams.rightMargin = i;
        layoutParams.bottomMargin = i;
        recyclerView.setLayoutParams(layoutParams);
        // The elevation reuses the 2 dp padding value, in pixels.
        recyclerView.setElevation(i);
        recyclerView.setLayoutManager(new LinearLayoutManager(composition2ModelEssayActivity));
        recyclerView.setAdapter(multiTypeAdapter);
        recyclerView.setBackgroundResource(R$drawable.rect_f4f5f7_r12);
        frameLayout.addView(recyclerView);
        setContentView(frameLayout);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(this.width);
    }

    @Override // android.widget.PopupWindow
    public final void showAtLocation(View view, int i, int i2, int i3) {
        // A null anchor shows nothing at all.
        if (view == null) {
            return;
        }
        int i4 = this.padding;
        // With gravity 0, the offsets are taken relative to the anchor's left and top inside its
        // parent, shifted outward by the padding.
        if (i == 0) {
            i2 += view.getLeft() - i4;
            i3 += view.getTop() - i4;
        } else {
            Rect rect = this.rect;
            view.getGlobalVisibleRect(rect);
            // align horizontally to the anchor's left or right edge
            if ((i & 3) == 3 || (8388611 & i) == 8388611) {
                i2 += rect.left - i4;
            } else if ((i & 5) == 5 || (8388613 & i) == 8388613) {
                // A right or end gravity lines the popup's right edge up with the anchor's. For
                // example, anchor right 1000, width 762 and padding 6 give x = 1000 - 762 + 6 =
                // 244, plus the offset.
                i2 += rect.right - this.width + i4;
            }
            // align vertically to the anchor's top, or above its bottom by the list height
            if ((i & 48) == 48) {
                i3 += rect.top - i4;
            } else if ((i & 80) == 80) {
                // The list height is estimated from the item count, not measured. For example, 3
                // items of 132 px with padding 6 give y = bottom - (396 + 6), plus the offset.
                i3 += rect.bottom - ((this.adapter.items.size() * this.itemHeight) + i4);
            }
        }
        super.showAtLocation(view, 0, i2, i3);
    }
}
