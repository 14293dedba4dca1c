/*
 * Handles key events from a dictation word field for one of two screens, chosen by kind. Kind 0
 * reads the confirm-screen binding and hands words to a BaseDictationConfirmActivity. Any other
 * kind reads the input-screen binding and hands words to a DictationInputActivity. When Enter or
 * space is released, the field text is passed through J5.j_2.C0, and any non-empty result goes to
 * that activity's addWord.
 */
package com.selnetix.xiaoyu.dictation;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import ai.practice.view.ActivityDictationConfirmBinding;
import databinding.AppActivityDictationInputBinding;

public final class DictationKeyListener implements View.OnKeyListener {
    /**
     * Selects the branch in onKey; the binding and activity given with it must be the matching
     * pair, or the casts in onKey throw ClassCastException.
     */
    public final int kind;
    public final c2.a_2 binding;
    public final BaseBindingActivity activity;

    public DictationKeyListener(c2.a_2 viewBinding, BaseBindingActivity baseBindingActivity, int kind) {
        this.kind = kind;
        this.binding = viewBinding;
        this.activity = baseBindingActivity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int kind = this.kind;
        BaseBindingActivity baseBindingActivity = this.activity;
        c2.a_2 viewBinding = this.binding;
        switch (kind) {
            case 0:
                ActivityDictationConfirmBinding activityDictationConfirmBinding = (ActivityDictationConfirmBinding) viewBinding;
                BaseDictationConfirmActivity baseDictationConfirmActivity = (BaseDictationConfirmActivity) baseBindingActivity;
                w1.a_2.o(activityDictationConfirmBinding, "$this_run");
                w1.a_2.o(baseDictationConfirmActivity, "this$0");
                // Enter or space released
                if ((keyCode == 66 || keyCode == 62) && keyEvent.getAction() == 1) {
                    Editable text = activityDictationConfirmBinding.etInput.getText();
                    CharSequence trimmed = text != null ? J5.j_2.C0(text) : null;
                    String word = trimmed != null ? trimmed.toString() : null;
                    // A null field text or an empty result skips addWord, so blank input never
                    // adds a word.
                    if (word != null && word.length() > 0) {
                        baseDictationConfirmActivity.addWord(word);
                    }
                    // The release is consumed even when nothing was added, so the key-up of Enter
                    // or space never reaches other handlers; the key-down and every other key
                    // return false and pass on.
                    return true;
                }
                return false;
            default:
                // Every kind other than 0 lands here, so an unexpected kind is treated as the
                // input screen and must come with its binding and activity.
                AppActivityDictationInputBinding activityDictationInputBinding = (AppActivityDictationInputBinding) viewBinding;
                DictationInputActivity dictationInputActivity = (DictationInputActivity) baseBindingActivity;
                w1.a_2.o(activityDictationInputBinding, "$this_run");
                w1.a_2.o(dictationInputActivity, "this$0");
                // Enter or space released
                if ((keyCode == 66 || keyCode == 62) && keyEvent.getAction() == 1) {
                    Editable inputText = activityDictationInputBinding.etInput.getText();
                    CharSequence trimmedInput = inputText != null ? J5.j_2.C0(inputText) : null;
                    String inputWord = trimmedInput != null ? trimmedInput.toString() : null;
                    if (inputWord != null && inputWord.length() > 0) {
                        dictationInputActivity.addWord(inputWord);
                    }
                    return true;
                }
                return false;
        }
    }
}
