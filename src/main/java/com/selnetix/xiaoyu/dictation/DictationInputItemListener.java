/*
 * Forwards item events to DictationInputActivity by id. Ids 0 and 2 remove the word at the tapped
 * position, while 1 and any other id open it for editing. DictationInputAction uses 0 and 1 for
 * the editable adapter, and 2 and 3 for the read-only one.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.View;

import listener.ItemClickListener;

public final class DictationInputItemListener implements ItemClickListener
{
    public final int actionId;
    public final DictationInputActivity activity;
    
    public DictationInputItemListener(final DictationInputActivity activity, final int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
    
    @Override
    public final void onItemClick(final View view, final Object o, final int n) {
        final int actionId = this.actionId;
        final DictationInputActivity activity = this.activity;
        switch (actionId) {
            default: {
                activity.editWord(n);
                return;
            }
            case 2: {
                activity.removeWord(n);
                return;
            }
            case 1: {
                activity.editWord(n);
                return;
            }
            case 0: {
                activity.removeWord(n);
                return;
            }
        }
    }
}
