/*
 * Handles taps in the two adapters built by ConfirmActivityAction: id 0 serves the practice-type
 * list, and any other id serves the single add-words entry. Choosing a type forwards its
 * DictationTypeInfo to navigateToConfirm. The add entry publishes the current words under
 * key_select_dict_list, then opens MultiSelectDictActivity for a result in append mode with the
 * English dictation key as its scene.
 */
package com.selnetix.xiaoyu.dictation;

import android.content.Intent;
import android.view.View;

import app.events.AppHost;
import listener.ItemClickListener;
import app.practice.EnglishDictationPractice;

import com.selnetix.xiaoyu.capture.MultiSelectDictActivity;

public final class ConfirmActivityItemListener implements ItemClickListener
{
    /**
     * 0 handles practice-type taps, and any other value opens the word picker.
     */
    public final int actionId;
    public final EnglishWordPracticeConfirmActivity activity;
    
    public ConfirmActivityItemListener(final EnglishWordPracticeConfirmActivity activity, final int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
    
    @Override
    public final void onItemClick(final View view, final Object o, final int n) {
        final int actionId = this.actionId;
        final EnglishWordPracticeConfirmActivity activity = this.activity;
        switch (actionId) {
            default: {
                // The list is published before launch, so code that reads key_select_dict_list
                // (such as DictationInputAction's confirm step) sees the words already on the
                // confirm screen.
                AppHost.providers.put("key_select_dict_list", activity.getViewModel().words);
                final String sceneId = EnglishDictationPractice.ENGLISH_DICTATION.key;
                final Intent intent = new Intent(activity, MultiSelectDictActivity.class);
                intent.putExtra("PARAMS_SCENE", sceneId);
                intent.putExtra("PARAMS_IS_APPEND", true);
                // the picker reads its scene and English tabs under these names, and returns the picked words
                intent.putExtra("PARAMS_SCENE_ID", sceneId);
                intent.putExtra("PARAMS_IS_ENGLISH", true);
                intent.putExtra("PARAMS_FOR_RESULT", true);
                activity.resultLauncher.launch(intent);
                return;
            }
            case 0: {
                final DictationTypeInfo dictationTypeInfo = (DictationTypeInfo)o;
                // A null item is ignored instead of navigating.
                if (dictationTypeInfo != null) {
                    activity.navigateToConfirm(dictationTypeInfo);
                }
                return;
            }
        }
    }
}
