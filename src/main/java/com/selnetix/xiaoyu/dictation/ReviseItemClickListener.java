/*
 * Handles a tap on a revise list item by moving it to the correct list. The tapped position is
 * removed from the activity's reviseAdapter. The item, if non-null, is then added to the adapter
 * held by correctAdapterLazy, and refreshCounts is called. Both kind branches run the same steps.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.View;

import app.dialog.BindingListAdapter;
import app.dialog.SelectableListAdapter;
import listener.ItemClickListener;

public final class ReviseItemClickListener implements ItemClickListener {
    public final int kind;
    public final DictationReviseActivity activity;

    public ReviseItemClickListener(DictationReviseActivity dictationReviseActivity, int kind) {
        this.kind = kind;
        this.activity = dictationReviseActivity;
    }

    @Override
    public final void onItemClick(View view, Object obj, int position) {
        int kind = this.kind;
        DictationReviseActivity dictationReviseActivity = this.activity;
        switch (kind) {
            case 0:
                LiteralItem item = (LiteralItem) obj;
                int defaultIndex = DictationReviseActivity.DEFAULT_INDEX;
                w1.a_2.o(dictationReviseActivity, "this$0");
                SelectableListAdapter reviseAdapter = dictationReviseActivity.reviseAdapter;
                // reviseAdapter may be null. In that case nothing is removed, but a non-null item
                // is still added and the counts still refresh.
                if (reviseAdapter != null) {
                    // Removal goes by the click position, not by the item, so the position must
                    // still match the adapter's current data when the click arrives.
                    reviseAdapter.removeItem(position, false);
                }
                if (item != null) {
                    ((BindingListAdapter) dictationReviseActivity.correctAdapterLazy.getValue()).addItems(H1.r_2.L(item));
                }
                // Runs last, after both the removal and the addition.
                dictationReviseActivity.refreshCounts();
                break;
            default:
                LiteralItem item2 = (LiteralItem) obj;
                int defaultIndex2 = DictationReviseActivity.DEFAULT_INDEX;
                w1.a_2.o(dictationReviseActivity, "this$0");
                SelectableListAdapter reviseAdapter2 = dictationReviseActivity.reviseAdapter;
                if (reviseAdapter2 != null) {
                    reviseAdapter2.removeItem(position, false);
                }
                if (item2 != null) {
                    ((BindingListAdapter) dictationReviseActivity.correctAdapterLazy.getValue()).addItems(H1.r_2.L(item2));
                }
                dictationReviseActivity.refreshCounts();
                break;
        }
    }
}
