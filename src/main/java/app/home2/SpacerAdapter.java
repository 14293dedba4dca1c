/*
 * Adapter for a row of small square markers, one per Boolean item. Each marker gets one of two
 * shared rounded drawables, chosen by whether its item is true. The marker size and the corner
 * radius both come from the same size field.
 */
package app.home2;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.dialog.ItemClickAdapter;
import app.dialog.SpaceViewHolder;

public final class SpacerAdapter extends ItemClickAdapter {

    /**
     * Drawable for false items; the same instance is set on every unselected marker.
     */
    public final GradientDrawable unselectedBackground;

    /**
     * Drawable for true items; its fill is -1, which is opaque white.
     */
    public final GradientDrawable selectedBackground;

    /**
     * Side length of each marker, and also its corner radius and its total horizontal gap.
     */
    public final int size = AppUtils.dpToPx(10.0f);

    public SpacerAdapter() {
        super(null);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(this.size);
        gradientDrawable.setColor(-3355444);
        this.unselectedBackground = gradientDrawable;
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setCornerRadius(this.size);
        gradientDrawable2.setColor(-1);
        this.selectedBackground = gradientDrawable2;
    }

    @Override // app.dialog.ItemClickAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        w1.a_2.o(holder, "holder");
        // The item is unboxed, so a null entry throws a NullPointerException here.
        boolean selected = (Boolean) getItem(i2);
        holder.itemView.setBackground(selected ? this.selectedBackground : this.unselectedBackground);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i2) {
        w1.a_2.o(parent, "parent");
        View view = new View(parent.getContext());
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(this.size, this.size);
        // Half the size on each side makes the gap between markers equal to one full size. If size
        // were 30 px, each marker would have 15 px on its left and 15 px on its right, so adjacent
        // markers sit 30 px apart.
        layoutParams.leftMargin = this.size / 2;
        layoutParams.rightMargin = this.size / 2;
        view.setLayoutParams(layoutParams);
        return new SpaceViewHolder(view);
    }
}
