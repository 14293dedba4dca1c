package com.selnetix.xiaoyu.dictation;

import androidx.fragment.app.FragmentManager;

/**
 * One action type for the confirm screen; kind picks back handling, confirm, next, add, grade
 * sheet, the two toggles or the list item listener.
 */
public final class ConfirmActivityAction implements B5.a_2 {
    public final int kind;
    public final BaseDictationConfirmActivity activity;

    public ConfirmActivityAction(BaseDictationConfirmActivity baseDictationConfirmActivity, int kind) {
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
                // In edit mode, back first clears the selection, and if nothing is selected,
                // clears the marks; only then does it close the screen.
                if (((Boolean) baseDictationConfirmActivity.getViewModel().editMode.getValue()).booleanValue()) {
                    if (!baseDictationConfirmActivity.getViewModel().selectedWords.isEmpty()) {
                        baseDictationConfirmActivity.getViewModel().setAllSelected(false);
                        return unit;
                    } else if (!baseDictationConfirmActivity.getViewModel().markedPositions.isEmpty()) {
                        baseDictationConfirmActivity.getViewModel().markedPositions.clear();
                        // Marks are cleared directly in the list, so the adapter is told the whole
                        // data set changed.
                        baseDictationConfirmActivity.getWordAdapter().notifyDataSetChanged();
                        return unit;
                    }
                }
                baseDictationConfirmActivity.finish();
                return unit;
            case 1:
                w1.a_2.o(baseDictationConfirmActivity, "this$0");
                baseDictationConfirmActivity.onConfirm(baseDictationConfirmActivity.getWordAdapter().words);
                return unit;
            case 2:
                w1.a_2.o(baseDictationConfirmActivity, "this$0");
                baseDictationConfirmActivity.onNextClick();
                return unit;
            case 3:
                w1.a_2.o(baseDictationConfirmActivity, "this$0");
                baseDictationConfirmActivity.onAddClick();
                return unit;
            case 4:
                w1.a_2.o(baseDictationConfirmActivity, "this$0");
                com.bytedance.melveren.config.i_2 gradeRecommend = GradeRecommendFragment.Companion;
                FragmentManager fragmentManager = baseDictationConfirmActivity.getSupportFragmentManager();
                w1.a_2.n(fragmentManager, "getSupportFragmentManager(...)");
                gradeRecommend.O(fragmentManager);
                return unit;
            case 5:
                w1.a_2.o(baseDictationConfirmActivity, "this$0");
                N5.D_2 randomOrder = baseDictationConfirmActivity.getViewModel().randomOrder;
                // Kinds 5 and 6 flip the current boolean value; the value must be set before this
                // runs.
                randomOrder.i(!((Boolean) randomOrder.getValue()).booleanValue());
                return unit;
            case 6:
                w1.a_2.o(baseDictationConfirmActivity, "this$0");
                N5.D_2 autoRepeat = baseDictationConfirmActivity.getViewModel().autoRepeat;
                autoRepeat.i(!((Boolean) autoRepeat.getValue()).booleanValue());
                return unit;
            default:
                w1.a_2.o(baseDictationConfirmActivity, "this$0");
                // The default kind makes the item touch helper that drives the word list.
                return new androidx.recyclerview.widget.Q_2(new ConfirmItemListener(baseDictationConfirmActivity, 0));
        }
    }
}
