/*
 * Routes item clicks from the Chinese dictation adapters to a ChineseDictationConfirmActivity,
 * with the type fixed at construction choosing the action. Types 0 and 1 expect an AiWordDescInfo
 * item and remove or select the word at the clicked position. Any other type expects a
 * ChineseWordItem and acts only when the view model's canEdit() is true.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.View;

import com.selnetix.xiaoyu.data.AiWordDescInfo;

import listener.ItemClickListener;
import app.practice.ChineseWordItem;

public final class ChineseDictationItemListener implements ItemClickListener {

    /**
     * 0 removes, 1 selects, and any other value enters editing and then selects.
     * ChineseDictationAdapterFactory uses 0, 1 and 2.
     */
    public final int type;

    public final ChineseDictationConfirmActivity activity;

    public ChineseDictationItemListener(ChineseDictationConfirmActivity chineseDictationConfirmActivity, int type) {
        this.type = type;
        this.activity = chineseDictationConfirmActivity;
    }

    @Override
    public final void onItemClick(View view, Object obj, int position) {
        int defaultFlag2 = ChineseDictationConfirmActivity.DEFAULT_FLAG2;
        ChineseDictationConfirmActivity chineseDictationConfirmActivity = this.activity;
        int type = this.type;
        switch (type) {
            case 0:
                // Because of this cast, types 0 and 1 must be attached only to an adapter whose
                // items are AiWordDescInfo, or a ClassCastException follows.
                AiWordDescInfo aiWordDescInfo = (AiWordDescInfo) obj;
                w1.a_2.o(chineseDictationConfirmActivity, "this$0");
                chineseDictationConfirmActivity.removeWord(position);
                break;
            case 1:
                AiWordDescInfo aiWordDescInfo2 = (AiWordDescInfo) obj;
                w1.a_2.o(chineseDictationConfirmActivity, "this$0");
                chineseDictationConfirmActivity.selectWord(position);
                break;
            default:
                ChineseWordItem chineseWordItem = (ChineseWordItem) obj;
                w1.a_2.o(chineseDictationConfirmActivity, "this$0");
                // Editing is set before the selection is made. When canEdit() is false, the click
                // is ignored.
                if (chineseDictationConfirmActivity.getViewModel().canEdit()) {
                    chineseDictationConfirmActivity.getViewModel().setEditing(true);
                    chineseDictationConfirmActivity.selectWord(position);
                    break;
                }
                break;
        }
    }
}
