/*
 * Rewrites one of the two count labels on the revise screen whenever it receives a new integer.
 * Kind 0 writes tvCorrectCount and any other kind writes tvReviseCount. The wording uses 单词 when
 * isReviseMode is true and 词汇 otherwise, with the count in parentheses after it.
 */
package com.selnetix.xiaoyu.dictation;

import java.util.Arrays;

import bindings.ReviseWordBinding;

public final class CountTextUpdater implements B5.l_2 {
    public final int kind;
    public final DictationReviseActivity activity;

    public CountTextUpdater(DictationReviseActivity dictationReviseActivity, int kind) {
        this.kind = kind;
        this.activity = dictationReviseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        r5.l_2 unit = r5.l_2.a;
        Integer num = (Integer) obj;
        int kind = this.kind;
        DictationReviseActivity dictationReviseActivity = this.activity;
        switch (kind) {
            case 0:
                int defaultIndex = DictationReviseActivity.DEFAULT_INDEX;
                w1.a_2.o(dictationReviseActivity, "this$0");
                ((ReviseWordBinding) dictationReviseActivity.getBinding()).tvCorrectCount.setText(dictationReviseActivity.isReviseMode() ? String.format("正确的单词 (" + num + ")", Arrays.copyOf(new Object[0], 0)) : String.format("正确的词汇 (" + num + ")", Arrays.copyOf(new Object[0], 0)));
                break;
            default:
                int defaultIndex2 = DictationReviseActivity.DEFAULT_INDEX;
                w1.a_2.o(dictationReviseActivity, "this$0");
                ((ReviseWordBinding) dictationReviseActivity.getBinding()).tvReviseCount.setText(dictationReviseActivity.isReviseMode() ? String.format("需要订正的单词 (" + num + ")", Arrays.copyOf(new Object[0], 0)) : String.format("需要订正的词汇 (" + num + ")", Arrays.copyOf(new Object[0], 0)));
                break;
        }
        return unit;
    }
}
