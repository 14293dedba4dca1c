/*
 * Applies a boolean play mode to the confirm screen's btnInterpretation. create copies the
 * activity into a fresh instance holding the boolean, and d builds that instance and runs
 * invokeSuspend immediately. true sets the text 听音 with the rect_f4f5f7_r36 background, and false
 * sets 释义 with the rect_eaf515_r36 background. Before either change, a fixed message about what
 * playback will say is shown, but only if the activity is resumed and layoutConfirm is visible.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.selnetix.xiaoyu.res.R;

import databinding.AppActivityEnglishWordPracticeConfirmBinding;
import app.common.AppUtils;

public final class PlayModeToggleFlow extends w5.h_2 implements B5.p_2 {
    public final EnglishWordPracticeConfirmActivity activity;

    /**
     * Left false by the constructor and filled by create from the unboxed Boolean, which throws on
     * null.
     */
    public boolean enabled;

    public PlayModeToggleFlow(EnglishWordPracticeConfirmActivity englishWordPracticeConfirmActivity, u5.f_2 continuation) {
        super(2, continuation);
        this.activity = englishWordPracticeConfirmActivity;
    }

    @Override
    public final u5.f_2 create(Object obj, u5.f_2 continuation) {
        PlayModeToggleFlow playModeToggleFlow = new PlayModeToggleFlow(this.activity, continuation);
        playModeToggleFlow.enabled = ((Boolean) obj).booleanValue();
        return playModeToggleFlow;
    }

    @Override
    public final Object d(Object obj, Object continuation) {
        ((Boolean) obj).booleanValue();
        // Runs the update synchronously via invokeSuspend and returns unit.
        PlayModeToggleFlow playModeToggleFlow = (PlayModeToggleFlow) create((Boolean) obj, (u5.f_2) continuation);
        r5.l_2 unit = r5.l_2.a;
        playModeToggleFlow.invokeSuspend(unit);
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
        if (enabled) {
            // only while the activity is resumed
            if (englishWordPracticeConfirmActivity.a.d.a(state)) {
                View layoutConfirm = appActivityEnglishWordPracticeConfirmBinding.layoutConfirm;
                w1.a_2.n(layoutConfirm, "layoutConfirm");
                if (layoutConfirm.getVisibility() == 0) {
                    // Unlike the order flow, these messages are fixed and do not include the
                    // confirm title.
                    AppUtils.showMessage("播报时将只报英文");
                }
            }
            appActivityEnglishWordPracticeConfirmBinding.btnInterpretation.setText("听音");
            appActivityEnglishWordPracticeConfirmBinding.btnInterpretation.setBackgroundResource(R.drawable.rect_f4f5f7_r36);
        } else {
            if (englishWordPracticeConfirmActivity.a.d.a(state)) {
                View layoutConfirm2 = appActivityEnglishWordPracticeConfirmBinding.layoutConfirm;
                w1.a_2.n(layoutConfirm2, "layoutConfirm");
                if (layoutConfirm2.getVisibility() == 0) {
                    AppUtils.showMessage("播报时会提示释义");
                }
            }
            appActivityEnglishWordPracticeConfirmBinding.btnInterpretation.setText("释义");
            appActivityEnglishWordPracticeConfirmBinding.btnInterpretation.setBackgroundResource(R.drawable.rect_eaf515_r36);
        }
        return r5.l_2.a;
    }
}
