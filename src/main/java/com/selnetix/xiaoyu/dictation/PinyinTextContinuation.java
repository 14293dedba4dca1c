/*
 * Restyles the pinyin toggle button on the dictation confirm screen whenever a boolean arrives,
 * with true meaning on. combine wraps the value in a fresh instance through create and runs its
 * body at once. The body sets the label, text colour and background for the on or off state.
 */
package com.selnetix.xiaoyu.dictation;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl2;
import databinding.AppActivityChineseDictationConfirmBinding;
import app.callback.BinaryOperation;
import res.ResourceColors;
import results.ResultUtils;

import com.selnetix.xiaoyu.common.R$color;
import com.selnetix.xiaoyu.common.R$drawable;

public final class PinyinTextContinuation extends ContinuationImpl2 implements BinaryOperation {
    public final BaseDictationConfirmActivity activity;
    public boolean isEnabled;

    public PinyinTextContinuation(BaseDictationConfirmActivity baseDictationConfirmActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = baseDictationConfirmActivity;
    }

    @Override
    public final Continuation create(Object obj2, Continuation continuation) {
        PinyinTextContinuation pinyinTextContinuation = new PinyinTextContinuation(this.activity, continuation);
        // A null or non-Boolean value fails here; combine also unboxes the value before calling
        // create, so a null is caught even earlier.
        pinyinTextContinuation.isEnabled = ((Boolean) obj2).booleanValue();
        return pinyinTextContinuation;
    }

    @Override
    public final Object combine(Object obj2, Object obj3) {
        Boolean value = (Boolean) obj2;
        value.booleanValue();
        PinyinTextContinuation pinyinTextContinuation = (PinyinTextContinuation) create(value, (Continuation) obj3);
        Unit unit = Unit.INSTANCE;
        // Called directly with Unit. The body never suspends, so the button is already updated
        // when combine returns.
        pinyinTextContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        ResultUtils.throwOnFailure(obj2);
        boolean enabled = this.isEnabled;
        BaseDictationConfirmActivity baseDictationConfirmActivity = this.activity;
        AppActivityChineseDictationConfirmBinding binding = (AppActivityChineseDictationConfirmBinding) baseDictationConfirmActivity.getBinding();
        AppCompatTextView btnTip;
        int background;
        if (enabled) {
            binding.btnTip.setText("拼音开");
            btnTip = binding.btnTip;
            // -16777216 is the ARGB int 0xFF000000, which is opaque black; the off branch takes
            // its colour from resources instead.
            btnTip.setTextColor(-16777216);
            background = R$drawable.rect_eaf515_r36;
        } else {
            binding.btnTip.setText("拼音关");
            int color = ResourceColors.getColor(baseDictationConfirmActivity.getResources(), R$color.color_5e6166);
            btnTip = binding.btnTip;
            btnTip.setTextColor(color);
            background = R$drawable.rect_f4f5f7_r36;
        }
        // The background is applied once after the branch, so both branches must assign background
        // and btnTip before reaching this line.
        btnTip.setBackgroundResource(background);
        return Unit.INSTANCE;
    }
}
