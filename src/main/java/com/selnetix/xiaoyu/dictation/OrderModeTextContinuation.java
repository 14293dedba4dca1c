/*
 * Updates the order button on the dictation confirm screen each time a boolean is delivered, with
 * true meaning random order. Each value goes through combine, which builds a fresh instance
 * carrying the value and runs its body at once rather than suspending. The body sets the button's
 * text, text colour, background and icon for the chosen mode. A short hint message is shown only
 * if the activity is resumed at that moment.
 */
package com.selnetix.xiaoyu.dictation;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl2;
import databinding.AppActivityChineseDictationConfirmBinding;
import app.callback.BinaryOperation;
import res.ResourceColors;
import results.ResultUtils;
import app.common.AppUtils;
import app.common.ViewUtils;

import com.selnetix.xiaoyu.common.R$color;
import com.selnetix.xiaoyu.common.R$drawable;

public final class OrderModeTextContinuation extends ContinuationImpl2 implements BinaryOperation {
    public final BaseDictationConfirmActivity activity;
    /**
     * Set only by create, on the fresh copy; an instance made directly by the constructor keeps
     * false.
     */
    public boolean isRandom;

    public OrderModeTextContinuation(BaseDictationConfirmActivity baseDictationConfirmActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = baseDictationConfirmActivity;
    }

    @Override
    public final Continuation create(Object obj2, Continuation continuation) {
        OrderModeTextContinuation orderModeTextContinuation = new OrderModeTextContinuation(this.activity, continuation);
        // The value must be a Boolean; null fails here with NullPointerException and any other
        // type with ClassCastException.
        orderModeTextContinuation.isRandom = ((Boolean) obj2).booleanValue();
        return orderModeTextContinuation;
    }

    @Override
    public final Object combine(Object obj2, Object obj3) {
        Boolean value = (Boolean) obj2;
        // The unboxed result is discarded, but the call still makes a null value fail before
        // create runs.
        value.booleanValue();
        OrderModeTextContinuation orderModeTextContinuation = (OrderModeTextContinuation) create(value, (Continuation) obj3);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly and its result ignored. Because its body never
        // suspends, every view change is done by the time combine returns Unit.
        orderModeTextContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        ResultUtils.throwOnFailure(obj2);
        boolean random = this.isRandom;
        int flags = BaseDictationConfirmActivity.CLASS_FLAGS;
        BaseDictationConfirmActivity baseDictationConfirmActivity = this.activity;
        // getBinding must return the confirm-screen binding, or this cast throws.
        AppActivityChineseDictationConfirmBinding binding = (AppActivityChineseDictationConfirmBinding) baseDictationConfirmActivity.getBinding();
        if (random) {
            // only show the hint while the screen is in the foreground
            if (baseDictationConfirmActivity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                AppUtils.showMessage("开始后将乱序听写");
            }
            binding.btnOrder.setText("乱序听写");
            AppCompatTextView appCompatTextView = binding.btnOrder;
            // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
            appCompatTextView.setTextColor(-1);
            appCompatTextView.setBackgroundResource(R$drawable.rect_ec2e44_r36);
            ViewUtils.setDrawable$default(appCompatTextView, com.selnetix.xiaoyu.R$drawable.app_ic_order_random_white, -1, 2);
        } else {
            // RESUMED is the highest Lifecycle state, so a result of 0 or more holds only when the
            // activity is exactly resumed. In any other state the button is still restyled and
            // only the message is skipped.
            if (baseDictationConfirmActivity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                AppUtils.showMessage("开始后将顺序听写");
            }
            binding.btnOrder.setText("按顺序听写");
            // The sequential state reads its text colour from resources instead of a literal, and
            // it uses the same background drawable as the pinyin button's off state.
            int color = ResourceColors.getColor(baseDictationConfirmActivity.getResources(), R$color.color_5e6166);
            AppCompatTextView appCompatTextView2 = binding.btnOrder;
            appCompatTextView2.setTextColor(color);
            appCompatTextView2.setBackgroundResource(R$drawable.rect_f4f5f7_r36);
            ViewUtils.setDrawable$default(appCompatTextView2, com.selnetix.xiaoyu.R$drawable.app_ic_order_sequence, -1, 2);
        }
        return Unit.INSTANCE;
    }
}
