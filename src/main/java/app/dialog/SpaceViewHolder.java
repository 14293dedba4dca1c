/*
 * Holder for an empty Space view that fills the row width and wraps its height; the second
 * constructor wraps a given view and keeps that view's own layout params.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.P0_2;

public final class SpaceViewHolder extends P0_2 {

    public SpaceViewHolder(Context context) {
        super(new Space(context));
        itemView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public SpaceViewHolder(View view) {
        super(view);
    }
}
