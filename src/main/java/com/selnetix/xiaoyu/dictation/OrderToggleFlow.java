/*
 * Applies a shuffle-or-sequence boolean to the confirm screen's order button. create copies the
 * activity and mode into a fresh instance that carries the boolean. d builds such an instance and
 * runs invokeSuspend on it at once, and invokeSuspend does the UI work. true selects shuffle: text
 * 乱序, white text, the rect_ec2e44_r36 background and the random icon. false selects sequence: text
 * 顺序, text colour from mode, the rect_f4f5f7_r36 background and the sequence icon. In both cases a
 * message naming the confirm title is shown first, through AppUtils.showMessage, but only while
 * the activity is resumed and layoutConfirm is visible.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;

import com.selnetix.xiaoyu.res.R;

import databinding.AppActivityEnglishWordPracticeConfirmBinding;
import app.common.AppUtils;
import app.common.ViewUtils;

public final class OrderToggleFlow extends w5.h_2 implements B5.p_2 {
    public final EnglishWordPracticeConfirmActivity activity;
    /**
     * Used only as the order button's text colour in the sequence state, so it must hold an ARGB
     * colour int.
     */
    public final int mode;

    /**
     * Left false by the constructor and set by create from the incoming Boolean; invokeSuspend
     * reads it to pick the branch.
     */
    public boolean enabled;

    public OrderToggleFlow(EnglishWordPracticeConfirmActivity englishWordPracticeConfirmActivity, int mode, u5.f_2 continuation) {
        super(2, continuation);
        this.activity = englishWordPracticeConfirmActivity;
        this.mode = mode;
    }

    @Override
    public final u5.f_2 create(Object obj, u5.f_2 continuation) {
        OrderToggleFlow orderToggleFlow = new OrderToggleFlow(this.activity, this.mode, continuation);
        // Unboxing throws NullPointerException if the incoming value is null.
        orderToggleFlow.enabled = ((Boolean) obj).booleanValue();
        return orderToggleFlow;
    }

    @Override
    public final Object d(Object obj, Object continuation) {
        ((Boolean) obj).booleanValue();
        // The whole update runs synchronously through invokeSuspend, and unit is returned without
        // any suspension.
        OrderToggleFlow orderToggleFlow = (OrderToggleFlow) create((Boolean) obj, (u5.f_2) continuation);
        r5.l_2 unit = r5.l_2.a;
        orderToggleFlow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r1.j_2.F(obj);
        boolean enabled = this.enabled;
        int defaultIndex = EnglishWordPracticeConfirmActivity.DEFAULT_INDEX;
        EnglishWordPracticeConfirmActivity englishWordPracticeConfirmActivity = this.activity;
        AppActivityEnglishWordPracticeConfirmBinding appActivityEnglishWordPracticeConfirmBinding = (AppActivityEnglishWordPracticeConfirmBinding) englishWordPracticeConfirmActivity.getBinding();
        Lifecycle.State state = Lifecycle.State.RESUMED;
        // Starts as the random icon and is replaced only in the sequence branch, so each branch
        // passes its own icon to setLeftIcon.
        int iconRes = R.drawable.app_ic_order_random_white;
        if (enabled) {
            // only while the activity is resumed
            if (englishWordPracticeConfirmActivity.a.d.a(state)) {
                View layoutConfirm = appActivityEnglishWordPracticeConfirmBinding.layoutConfirm;
                w1.a_2.n(layoutConfirm, "layoutConfirm");
                // The message depends on both checks. If the screen is not resumed, or the confirm
                // panel is hidden, the button still changes but nothing is announced.
                if (layoutConfirm.getVisibility() == 0) {
                    // Example: with tvConfirmTitle showing 单词, the message reads 开始后将乱序单词.
                    AppUtils.showMessage("开始后将乱序" + appActivityEnglishWordPracticeConfirmBinding.tvConfirmTitle.getText());
                }
            }
            appActivityEnglishWordPracticeConfirmBinding.btnConfirmOrder.setText("乱序");
            // -1 is 0xFFFFFFFF, opaque white.
            appActivityEnglishWordPracticeConfirmBinding.btnConfirmOrder.setTextColor(-1);
            AppCompatTextView appCompatTextView2 = appActivityEnglishWordPracticeConfirmBinding.btnConfirmOrder;
            appCompatTextView2.setBackgroundResource(com.selnetix.xiaoyu.res.R.drawable.rect_ec2e44_r36);
            w1.a_2.n(appCompatTextView2, "btnConfirmOrder");
            ViewUtils.setLeftIcon(appCompatTextView2, iconRes, -1, 2);
        } else {
            if (englishWordPracticeConfirmActivity.a.d.a(state)) {
                View layoutConfirm2 = appActivityEnglishWordPracticeConfirmBinding.layoutConfirm;
                w1.a_2.n(layoutConfirm2, "layoutConfirm");
                if (layoutConfirm2.getVisibility() == 0) {
                    AppUtils.showMessage("开始后将顺序" + appActivityEnglishWordPracticeConfirmBinding.tvConfirmTitle.getText());
                }
            }
            appActivityEnglishWordPracticeConfirmBinding.btnConfirmOrder.setText("顺序");
            appActivityEnglishWordPracticeConfirmBinding.btnConfirmOrder.setTextColor(this.mode);
            AppCompatTextView appCompatTextView4 = appActivityEnglishWordPracticeConfirmBinding.btnConfirmOrder;
            appCompatTextView4.setBackgroundResource(com.selnetix.xiaoyu.res.R.drawable.rect_f4f5f7_r36);
            w1.a_2.n(appCompatTextView4, "btnConfirmOrder");
            iconRes = R.drawable.app_ic_order_sequence;
            ViewUtils.setLeftIcon(appCompatTextView4, iconRes, -1, 2);
        }
        return r5.l_2.a;
    }
}
