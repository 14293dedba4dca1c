/*
 * Runs one of the confirm screen's actions against its activity, chosen by the kind fixed when the
 * action is built, so one class serves every button and the back handler. Kinds 0 to 6 act on the
 * activity or its DictationConfirmViewModel and return the same shared value. Any other kind
 * returns a new ItemTouchHelper instead. Back handling reads both the view model's edit state and
 * the word list's selectedPosition, so it depends on the screen keeping both current.
 */
package com.selnetix.xiaoyu.dictation;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One action type for the dictation confirm screen; kind picks back handling (0), removing the
 * edited word (1), start (2), create task (3), the speed sheet (4), the pinyin (5) and order (6)
 * toggles, or the list's item touch helper (any other kind).
 */
public final class ConfirmActivityAction2 implements B5.a_2 {
    /**
     * kind and activity never change after construction, so each call to a repeats the same
     * action.
     */
    public final int kind;
    public final BaseDictationConfirmActivity activity;

    public ConfirmActivityAction2(BaseDictationConfirmActivity baseDictationConfirmActivity, int kind) {
        this.kind = kind;
        this.activity = baseDictationConfirmActivity;
    }

    @Override
    public final Object a() {
        Object unit = r5.l_2.a;
        int kind = this.kind;
        final BaseDictationConfirmActivity baseDictationConfirmActivity = this.activity;
        switch (kind) {
            case 0:
                w1.a_2.o(baseDictationConfirmActivity, "this$0");
                // In edit mode, back first leaves edit mode (the words stay), and with no words it
                // clears the selected word; only then does it close the screen.
                if (((Boolean) baseDictationConfirmActivity.getViewModel().editMode.getValue()).booleanValue()) {
                    // setDialogVisible(false) ends edit mode here, because the view model's
                    // editMode is its dialogVisible flow.
                    if (!baseDictationConfirmActivity.getViewModel().selectedWords.isEmpty()) {
                        baseDictationConfirmActivity.getViewModel().setDialogVisible(false);
                        return unit;
                    } else if (baseDictationConfirmActivity.getWordList().selectedPosition >= 0) {
                        baseDictationConfirmActivity.getWordList().setSelectedPosition(-1);
                        // The selection is cleared directly in the list, so the adapter is told the
                        // whole data set changed.
                        baseDictationConfirmActivity.getWordList().notifyDataSetChanged();
                        return unit;
                    }
                }
                // Reached outside edit mode, or in edit mode with no edited words and no selected
                // position.
                baseDictationConfirmActivity.finish();
                return unit;
            case 1:
                w1.a_2.o(baseDictationConfirmActivity, "this$0");
                // Removes the word at the list's selectedPosition as it stands at the moment of
                // the call.
                baseDictationConfirmActivity.removeWord(baseDictationConfirmActivity.getWordList().selectedPosition);
                return unit;
            case 2:
                w1.a_2.o(baseDictationConfirmActivity, "this$0");
                baseDictationConfirmActivity.startPracticeThrottled();
                return unit;
            case 3:
                w1.a_2.o(baseDictationConfirmActivity, "this$0");
                baseDictationConfirmActivity.showCreateTaskDialog();
                return unit;
            case 4:
                w1.a_2.o(baseDictationConfirmActivity, "this$0");
                // A new sheet is built on every tap and shown without a tag.
                GradeRecommendFragment gradeRecommend = new GradeRecommendFragment();
                FragmentManager fragmentManager = baseDictationConfirmActivity.getSupportFragmentManager();
                w1.a_2.n(fragmentManager, "getSupportFragmentManager(...)");
                gradeRecommend.show(fragmentManager, null);
                return unit;
            case 5:
                w1.a_2.o(baseDictationConfirmActivity, "this$0");
                // enabled is the same flow the Chinese screen reads as isEnabled, so this toggle
                // shows under both names.
                MutableStateFlow pinyinEnabled = baseDictationConfirmActivity.getViewModel().enabled;
                // Kinds 5 and 6 flip the current boolean value; the value must be set before this
                // runs.
                pinyinEnabled.setValue(!((Boolean) pinyinEnabled.getValue()).booleanValue());
                return unit;
            case 6:
                w1.a_2.o(baseDictationConfirmActivity, "this$0");
                // randomOrder is the same object as firstToggle and isLoading, so this flip shows
                // under all three names.
                MutableStateFlow randomOrder = baseDictationConfirmActivity.getViewModel().randomOrder;
                randomOrder.setValue(!((Boolean) randomOrder.getValue()).booleanValue());
                return unit;
            default:
                w1.a_2.o(baseDictationConfirmActivity, "this$0");
                // The default kind makes the item touch helper that drives the word list.
                return new ItemTouchHelper(new ItemTouchCallback(baseDictationConfirmActivity, 0));
        }
    }
}
