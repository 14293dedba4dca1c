/*
 * Builds one of two list adapters for a ChineseDictationConfirmActivity, chosen by the type fixed
 * at construction. a() returns the adapter, and each adapter is wired to
 * ChineseDictationItemListener instances that call back into the same activity.
 */
package com.selnetix.xiaoyu.dictation;

import app.dialog.ItemClickAdapter;
import app.practice.ChineseWordAdapter;

public final class ChineseDictationAdapterFactory implements B5.a_2 {

    /**
     * In a(), 0 gives a ChineseWordAdapter for picking words, and any other value gives the
     * EditWordAdapter of selected words.
     */
    public final int type;

    public final ChineseDictationConfirmActivity activity;

    public ChineseDictationAdapterFactory(ChineseDictationConfirmActivity chineseDictationConfirmActivity, int type) {
        this.type = type;
        this.activity = chineseDictationConfirmActivity;
    }

    @Override
    public final Object a() {
        int defaultFlag2 = ChineseDictationConfirmActivity.DEFAULT_FLAG2;
        ChineseDictationConfirmActivity chineseDictationConfirmActivity = this.activity;
        int type = this.type;
        switch (type) {
            case 0:
                w1.a_2.o(chineseDictationConfirmActivity, "this$0");
                ItemClickAdapter itemClickAdapter = new ChineseWordAdapter();
                // Listener type 2 selects a word only when the view model allows editing, and it
                // turns editing on first.
                itemClickAdapter.setItemClickListener(new ChineseDictationItemListener(chineseDictationConfirmActivity, 2));
                return itemClickAdapter;
            default:
                w1.a_2.o(chineseDictationConfirmActivity, "this$0");
                // Remove events go to listener type 0 (removeWord) and clicks go to type 1
                // (selectWord). Both act on the item's position.
                EditWordAdapter selectedWordAdapter = new EditWordAdapter(chineseDictationConfirmActivity);
                selectedWordAdapter.setItemRemoveListener(new ChineseDictationItemListener(chineseDictationConfirmActivity, 0));
                selectedWordAdapter.setItemClickListener(new ChineseDictationItemListener(chineseDictationConfirmActivity, 1));
                return selectedWordAdapter;
        }
    }
}
