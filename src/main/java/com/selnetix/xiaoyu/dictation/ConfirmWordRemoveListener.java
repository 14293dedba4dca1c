/*
 * Handles the two item events of the confirm screen's editable word list. A click toggles the
 * word's selection and switches the view model into editing when the adapter reports true. A
 * remove deletes the word at that position: it changes the view model's list first, then notifies
 * the adapter, then refreshes the title through updateSelectedTitle.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.View;

import listener.ItemClickListener;

public final class ConfirmWordRemoveListener implements ItemClickListener
{
    /**
     * 0 handles clicks, and any other value handles removal.
     */
    public final int actionId;
    public final EditableWordAdapter adapter;
    public final EnglishWordPracticeConfirmActivity activity;
    
    public ConfirmWordRemoveListener(final EditableWordAdapter adapter, final EnglishWordPracticeConfirmActivity activity, final int actionId) {
        this.actionId = actionId;
        this.adapter = adapter;
        this.activity = activity;
    }
    
    @Override
    public final void onItemClick(final View view, final Object o, final int n) {
        final int actionId = this.actionId;
        final EnglishWordPracticeConfirmActivity activity = this.activity;
        final EditableWordAdapter adapter = this.adapter;
        switch (actionId) {
            default: {
                // the last remaining word cannot be removed
                if (adapter.items.size() > 1) {
                    // The list changes before notifyItemRemoved so the RecyclerView sees the new
                    // size when it rebinds. n must be a current adapter position.
                    activity.getViewModel().words.remove(n);
                    adapter.notifyItemRemoved(n);
                    activity.updateSelectedTitle();
                }
                return;
            }
            case 0: {
                if (adapter.toggleSelected(n)) {
                    activity.getViewModel().setEditing(true);
                }
                return;
            }
        }
    }
}
