/*
 * Runs the dictation practice screen on the shared base activity. It hides the bottom-right
 * button, builds its own view model, and reacts to status codes by interrupting or refreshing the
 * pause button. It also rewrites the bottom hint and finish controls as status and stage change.
 * Arriving practice data picks a target activity by scene id and hands over to it.
 */
package com.selnetix.xiaoyu.ai;

import route.AiPageRoute;

import support.KotlinSupport;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.ai.base.VelroBexBaseActivity;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import viewbinding.AiTalkBinding;

import routing.AiRouteResolver;

import compat.ColorCompat;

import talk.AiDictationViewModel;

import velrobex.AiStateHelper;
import velrobex.VelroBexViewModel;

import utils.ToastUtils;

public final class AiDictationActivity extends VelroBexBaseActivity<AiDictationViewModel> {

    @Override
    public final void bindLayout(AiTalkBinding velroBexBinding) {
        super.bindLayout(velroBexBinding);

        // Visibility 8 is View.GONE, so the button is hidden once the base layout is bound.
        View btnRightBottom = velroBexBinding.btnRightBottom;
        KotlinSupport.checkValueNotNull(btnRightBottom, "btnRightBottom");
        btnRightBottom.setVisibility(8);
    }

    @Override
    public final VelroBexViewModel createViewModel() {
        return (AiDictationViewModel) new b_2(this).C(AiDictationViewModel.class);
    }

    @Override
    public final void handleStatusAction(AiPracticeStartRsp aiPracticeStartRsp, int status) {
        // Status 20 asks the view model to interrupt, status 99 refreshes the pause button from
        // the response, and other statuses do nothing here.
        if (status == 20) {
            ((AiDictationViewModel) getViewModel()).interrupt();
        } else if (status == 99) {
            updatePauseButton(aiPracticeStartRsp);
        }
    }

    @Override
    public final void loadPracticeData(AiPracticeStartRsp aiPracticeStartRsp) {
        Intent intent;
        String scene_id = aiPracticeStartRsp.getScene_id();
        String record_id = aiPracticeStartRsp.getRecord_id();
        KotlinSupport.checkParameterNotNull(scene_id, "sceneId");
        KotlinSupport.checkParameterNotNull(record_id, "recordId");

        // A null route, or a route without an activity class, leaves intent null and falls through
        // to the toast.
        AiPageRoute pageRoute = AiRouteResolver.resolve(scene_id);
        if (pageRoute != null) {
            Class<?> cls = pageRoute.activityClass;
            if (cls != null) {
                intent = new Intent(this, cls);

                intent.putExtra("PARAMS_ID", record_id);
                intent.putExtra("PARAMS_SCENE", scene_id);
                // This screen passes true for the boolean extra, while the preview screen passes
                // false for the same key.
                intent.putExtra("PARAMS_BOOLEAN", true);
            } else {
                intent = null;
            }
        } else {
            intent = null;
        }
        // With no target, a toast saying the feature is still in development is shown and this
        // screen stays; otherwise finish removes this screen after the target starts.
        if (intent == null) {
            ToastUtils.show("功能研发测试中，敬请期待...");
        } else {
            startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onStatusChanged(int status, int stage) {
        super.onStatusChanged(status, stage);

        AiTalkBinding binding = getBinding();

        AppCompatTextView appCompatTextView = binding.tvBottomHint;
        int color;
        // Hints by status: 10 asks to wait, 20 offers to interrupt the teacher in the darker grey,
        // 30 prompts by stage ("ready" in stage 0, "finished writing" otherwise) and 99 shows
        // paused, tap to continue. For example, status 30 with stage 1 gives the "finished
        // writing" prompt in color_babcbf, made visible at the end.
        if (status != 10) {
            String str;
            if (status == 20) {
                str = "点击打断老师";
                color = R.color.color_939599;
            } else if (status == 30) {
                str = stage == 0 ? "你可以说\"准备好了\"" : "你可以说\"写好了\"";
                color = R.color.color_babcbf;
            } else if (status == 99) {
                str = "已暂停 点击继续";
                color = R.color.color_babcbf;
            } else {
                // Any other status hides the hint and returns before the color step; a terminal
                // status also turns the action into a photo check with a camera icon and a
                // finished tip.
                KotlinSupport.checkValueNotNull(appCompatTextView, "tvBottomHint");
                appCompatTextView.setVisibility(8);

                ((AiDictationViewModel) getViewModel()).getClass();
                if (AiStateHelper.isTerminal(status)) {
                    binding.tvActionText.setText("拍照检查");
                    binding.ivFinish.setImageResource(R.drawable.ic_camera_white);
                    binding.tvTip.setText("听写已结束，辛苦了！");
                }
                return;
            }

            appCompatTextView.setText(str);
        } else {
            appCompatTextView.setText("请稍等");
            color = R.color.color_babcbf;
        }
        appCompatTextView.setTextColor(ColorCompat.getColor(getResources(), color));
        appCompatTextView.setVisibility(0);

    }
}
