/*
 * Routes an item click by kind; only kind 3 acts, and any other kind ignores the click.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.View;

import app.companion.ui.CompanionOptionPopup;

import com.selnetix.xiaoyu.companion.ReadingHistoryBookActivity;

import listener.ItemClickListener;

/**
 * Item taps that open a screen's option menu (kind 3: a book card's option button on the reading
 * history opens the card's delete/restart popup under the button).
 */
public final class ItemClickAction implements ItemClickListener {
    public final Object owner;
    public final int kind;

    public ItemClickAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        if (this.kind == 3) {
            ReadingHistoryBookActivity activity = (ReadingHistoryBookActivity) this.owner;
            // The popup comes from the screen's lazy value. The owner must be a
            // ReadingHistoryBookActivity, or the cast fails.
            CompanionOptionPopup popup = (CompanionOptionPopup) activity.detailLoader$delegate.getValue();
            // The popup's buttons act on the card and row recorded here.
            popup.extra = item;
            popup.selectedPosition = position;
            popup.showAsDropDown(view);
        }
    }
}
