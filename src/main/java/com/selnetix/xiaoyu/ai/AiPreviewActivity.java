/*
 * Runs the preview practice screen on the shared base activity and adds a circular countdown ring
 * driven by a ValueAnimator. After creation it collects the view model's state flow. Each status
 * change shows the ring only in stage 1, starts, pauses, resumes or cancels the animator, and
 * rewrites the bottom hint and finish controls. Practice data routes by scene id to another
 * activity, and onDestroy cancels the animator.
 */
package com.selnetix.xiaoyu.ai;

import route.AiPageRoute;

import support.KotlinSupport;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.ai.base.VelroBexBaseActivity;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.view.CircularProgressView;

import viewbinding.AiTalkBinding;

import routing.AiRouteResolver;

import compat.ColorCompat;

import lambdas.LazyInitializer;

import com.selnetix.xiaoyu.ai.AiPreviewViewModel;
import talk.PreviewStateCollector;

import velrobex.AiStateHelper;
import velrobex.VelroBexViewModel;

import preview.AiPreviewAnimatorHolder;

import lazy.LazyValue;

import utils.FlowUtilsKt;
import utils.ToastUtils;

public final class AiPreviewActivity extends VelroBexBaseActivity<AiPreviewViewModel> {
    public static final int INITIAL_STATE = 0;
    /**
     * Ring colors: grey while the countdown is held, blue while status 25 runs it.
     */
    public final int inactiveColor = Color.parseColor("#DCDDE0");
    public final int activeColor = Color.parseColor("#04abf1");
    public final LazyValue progressAnimator = KotlinSupport.lazy(new LazyInitializer(this, 5));

    /**
     * Every use of the animator in this class goes through here, casting the holder's checked
     * non-null value.
     */
    public final ValueAnimator getProgressAnimator() {
        Object value = this.progressAnimator.getValue();
        KotlinSupport.checkValueNotNull(value, "getValue(...)");
        return (ValueAnimator) value;
    }

    @Override
    public final void bindLayout(AiTalkBinding velroBexBinding) {
        super.bindLayout(velroBexBinding);

        LazyValue lazyHolder = ToastUtils.lazyHolder;
        // 16dp converted to pixels
        float strokeWidth = 16.0f * Resources.getSystem().getDisplayMetrics().density;
        // A 16dp stroke becomes 48 pixels on a display with density 3.0.
        velroBexBinding.cpvCutDown.setStroke(strokeWidth);
    }

    @Override
    public final VelroBexViewModel createViewModel() {
        return (AiPreviewViewModel) new b_2(this).C(AiPreviewViewModel.class);
    }

    @Override
    public final void loadPracticeData(AiPracticeStartRsp aiPracticeStartRsp) {
        Intent intent;
        String scene_id = aiPracticeStartRsp.getScene_id();
        String record_id = aiPracticeStartRsp.getRecord_id();
        KotlinSupport.checkParameterNotNull(scene_id, "sceneId");
        KotlinSupport.checkParameterNotNull(record_id, "recordId");

        AiPageRoute pageRoute = AiRouteResolver.resolve(scene_id);
        if (pageRoute != null) {
            Class<?> cls = pageRoute.activityClass;
            if (cls != null) {
                intent = new Intent(this, cls);

                intent.putExtra("PARAMS_ID", record_id);
                intent.putExtra("PARAMS_SCENE", scene_id);
                // Routing matches the dictation screen except that the boolean extra is false; an
                // unresolved scene shows the in-development toast, and the screen stays.
                intent.putExtra("PARAMS_BOOLEAN", false);
            } else {
                intent = null;
            }
        } else {
            intent = null;
        }
        if (intent == null) {
            ToastUtils.show("功能研发测试中，敬请期待...");
        } else {
            startActivity(intent);
            finish();
        }
    }

    @Override
    public final void afterCreate(Bundle bundle) {
        super.afterCreate(bundle);
        // The collector receives this activity so emitted states can reach its UI.
        FlowUtilsKt.collectFlow(this, ((AiPreviewViewModel) getViewModel()).stateFlow, new PreviewStateCollector(this, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ring animator from updating once the activity is gone.
        getProgressAnimator().cancel();
    }

    @Override
    public final void onPracticeStarted(AiPracticeStartRsp aiPracticeStartRsp) {
        AiPreviewViewModel aiPreviewViewModel = (AiPreviewViewModel) getViewModel();
        aiPreviewViewModel.getClass();
        if (System.currentTimeMillis() >= 3000L) {
            // When the time check passes, the view model moves to status 30 and is marked as
            // started.
            aiPreviewViewModel.updateStatus(30);
            aiPreviewViewModel.hasStarted = true;
        }
    }

    @Override
    public final void onStatusChanged(int status, int stage) {
        super.onStatusChanged(status, stage);

        AiTalkBinding binding = getBinding();

        int color;

        CircularProgressView circularProgressView = binding.cpvCutDown;
        KotlinSupport.checkValueNotNull(circularProgressView, "cpvCutDown");
        // The ring shows only in stage 1 (0 is View.VISIBLE, 8 is View.GONE); the bottom-right
        // button shows only in stage 1 with status 25.
        circularProgressView.setVisibility(stage == 1 ? 0 : 8);

        View view = binding.btnRightBottom;
        KotlinSupport.checkValueNotNull(view, "btnRightBottom");
        view.setVisibility((stage == 1 && status == 25) ? 0 : 8);

        if (stage == 1) {
            CircularProgressView progressView = getBinding().cpvCutDown;
            if (status == 25) {
                progressView.setColor(this.activeColor);
                // A paused animator still reports isStarted, so isPaused is checked first;
                // otherwise start would run the countdown from the beginning instead of resuming
                // it.
                if (getProgressAnimator().isPaused()) {
                    getProgressAnimator().resume();
                } else if (!getProgressAnimator().isStarted()) {
                    getProgressAnimator().start();
                }
            } else {
                // Any other stage-1 status greys the ring and pauses it, keeping its progress for
                // a later status 25.
                progressView.setColor(this.inactiveColor);
                if (getProgressAnimator().isStarted()) {
                    getProgressAnimator().pause();
                }
            }
        } else {
            // Leaving stage 1 cancels the countdown, so the next stage-1 status 25 starts it from
            // the beginning.
            if (getProgressAnimator().isStarted()) {
                getProgressAnimator().cancel();
            }
        }
        AppCompatTextView appCompatTextView = binding.tvBottomHint;
        // Hints by status: 10 asks to wait, 20 offers to interrupt the teacher in the darker grey,
        // 25 asks to read the text through, 30 prompts by stage ("ready" in stage 0, talk to the
        // teacher otherwise) and 99 shows paused. For example, stage 1 with status 25 gives a blue
        // running ring, the right-bottom button and "read the text through".
        if (status != 1) {
            String str;
            if (status == 10) {
                str = "请稍等";
                color = R.color.color_babcbf;
            } else if (status == 20) {
                str = "点击打断老师";
                color = R.color.color_939599;
            } else if (status == 25) {
                str = "请通读课文";
                color = R.color.color_babcbf;
            } else if (status == 30) {
                str = stage == 0 ? "你可以说\"准备好了\"" : "你可以和老师说话";
                color = R.color.color_babcbf;
            } else if (status == 99) {
                str = "预习已暂停";
                color = R.color.color_babcbf;
            } else {
                // Other statuses hide the hint and return early; a terminal one switches the
                // action to viewing the report, hides the finish icon and shows the finished tip.
                KotlinSupport.checkValueNotNull(appCompatTextView, "tvBottomHint");
                appCompatTextView.setVisibility(8);

                ((AiPreviewViewModel) getViewModel()).getClass();
                if (AiStateHelper.isTerminal(status)) {
                    binding.tvActionText.setText("查看报告");
                    View finishView = binding.ivFinish;
                    KotlinSupport.checkValueNotNull(finishView, "ivFinish");
                    finishView.setVisibility(8);
                    binding.tvTip.setText("预习已结束，辛苦了！");
                }
                return;
            }

            appCompatTextView.setText(str);
        } else {
            // Status 1 follows the inherited loading animation: while it has started or is
            // running, the hint stays hidden; otherwise the hint offers to interrupt the teacher.
            ValueAnimator animator = ((AiPreviewAnimatorHolder) loadingAnimHolder.getValue()).animator;

            if (animator.isStarted() || animator.isRunning()) {
                KotlinSupport.checkValueNotNull(appCompatTextView, "tvBottomHint");
                appCompatTextView.setVisibility(8);
                return;
            }
            appCompatTextView.setText("点击打断老师");
            color = R.color.color_939599;
        }
        appCompatTextView.setTextColor(ColorCompat.getColor(getResources(), color));
        appCompatTextView.setVisibility(0);
    }
}
