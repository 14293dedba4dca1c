/*
 * Maps the view model's numeric status and stage onto the practice screen. updateStatus shows or
 * hides the start panel, avatar views, thinking animation, finish controls and camera preview
 * according to the status value, and showFinishState fills the end-of-session dialog, hint and
 * buttons from the default style settings. Returning to portrait replays updateStatus with the
 * current status and stage, then refreshes the layout. onStart clears started and requests camera
 * and microphone permissions, and onResume re-enters recording only while started is true.
 * stageCounter is state shared across updateStatus calls while the view model waits for its first
 * reply.
 */
package com.selnetix.xiaoyu.ai.manager;

import ai.practice.view.AiPracticeBinding;
import ai.practice.view.VelroBexBinding;
import ai.practice.view.VelroBexMainBinding;
import ai.practice.view.ComplexFrameBinding;

import permission.PermissionCallback;
import app.common.AppUtils2;
import dialog.ConfirmDialog;
import app.crop.util.Logger2;
import permission.PermissionUtils;
import request.PermissionRequester;
import runtime.KotlinHelper;
import dispatch.AutoScrollTask;
import app.velrobex.model.VelroBexStatusEvent;
import app.velrobex.model.StyleSettings;
import app.ai.talk.DialogCallback;
import app.ai.talk.PostStatusUpdateTask;

import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.selnetix.xiaoyu.ai.utils.AiPracticeBroadMessage;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;

/**
 * 状态改变处理
 */
public abstract class VelroBexStatusManager extends VelroBexBindManager {
    /**
     * Counts status-25 updates only while waitingFirstReply is set; it is zeroed whenever
     * updateStatus runs to its end.
     */
    public int stageCounter;

    @Override
    public void onConfigurationChanged(boolean isLandscape, Configuration configuration) {
        super.onConfigurationChanged(isLandscape, configuration);
        // Landscape changes stop after the base handling, so only portrait re-applies the status
        // views.
        if (isLandscape) return;
        // Reads the live status and stage so the views rebuilt for the new configuration match the
        // current state.
        int status = getViewModel().status.get();
        int stage = getViewModel().stage.get();
        Logger2.debug("onConfigurationChanging==>status=" + status + ";stage=" + stage);
        updateStatus(status, stage);
        refreshLayout();
    }

    public boolean started;

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        // Reset on every start, so onResume skips tryEnterRecording until started is set true
        // again.
        started = false;
        PermissionRequester requester = PermissionUtils.requester;
        String[] permissions = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        requester.request(getProvider().activity, permissions, new PermissionCallback(new AutoScrollTask(this, 26)));
    }


    @Override
    public void updateStatus(int status, int stage) {
        // With status 2, an open camera starts the layout animator; a closed camera posts a status
        // event built with 1 and 2 instead. Any other status with a positive stage cancels the
        // layout config.
        if (status == 2) {
            if (getViewModel().cameraOpen) {
                getLayoutConfig().animator.start();
            } else onEvent(new VelroBexStatusEvent(1, 2));
        } else if (stage > 0) getLayoutConfig().cancel();
        if (status == 1) {
            getLayoutConfig().setShowing(true);
            AiPracticeExtraParam extraParam = getStartParams().getExtra_param();
            // areEqual against Boolean.TRUE treats a null fromRecord as not from a record, so the
            // intro check still runs in that case.
            if (extraParam == null || !KotlinHelper.areEqual(extraParam.getFromRecord(), Boolean.TRUE)) {
                // The key is per scene, for example scene 7 gives "intro_video_scene_7", and the
                // task is launched only while that preference is false.
                String key = "intro_video_scene_" + getStartParams().getScene_id();
                if (!AppUtils2.getPrefBoolean(key)) {
                    KotlinHelper.launch(com.melveren.org.chromium.base.i_2.u(getProvider().activity), null, null, new PostStatusUpdateTask(this, null), 3);
                }
            }
        } else getLayoutConfig().setShowing(false);
        @NonNull AiPracticeBinding binding = getBinding();
        ComplexFrameBinding startBinding = (ComplexFrameBinding) binding.startLayout;
        // Status 99 matches neither branch, so the start panel keeps whatever visibility it had.
        if (status == 1) {
            startBinding.getRoot().setVisibility(View.VISIBLE);
        } else if (status != 99) {
            startBinding.getRoot().setVisibility(View.GONE);
        }
        // 检测提示、用户头像
        VelroBexMainBinding mainBinding = (VelroBexMainBinding) binding.avatarBinding;
        // Statuses of 9990 and above are finish states and hide the avatar views. The user mask
        // appears only at status 99 with the camera open.
        mainBinding.tvCheckHint.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        mainBinding.viewUserMask.setVisibility(getViewModel().cameraOpen && status == 99 ? View.VISIBLE : View.GONE);
        mainBinding.pvUserAvatar.setVisibility(getViewModel().cameraOpen && status < 9990 ? View.VISIBLE : View.GONE);
        mainBinding.viewUserAvatarBg.setVisibility(status < 9990 ? View.VISIBLE : View.GONE);
        // AI思考提示
        LottieAnimationView lavAiHandling = mainBinding.lavAiHandling;
        // The thinking animation plays only for status 21; every other status cancels it before
        // hiding it, so it does not keep running while invisible.
        if (status == 21) {
            lavAiHandling.setVisibility(View.VISIBLE);
            lavAiHandling.playAnimation();
        } else {
            lavAiHandling.cancelAnimation();
            lavAiHandling.setVisibility(View.GONE);
        }
        //aiContentProviders
        VelroBexBinding talkBinding = (VelroBexBinding) binding.controlBinding;
        // 内容提供方
        talkBinding.tvContentProviders.setVisibility(status < 9990 ? View.VISIBLE : View.GONE);
        // Before the finish states, the finish buttons and hint are hidden; showFinishState sets
        // them again for statuses from 9990 up.
        if (status < 9990) {
            // 结束
            talkBinding.btnRetry.setVisibility(View.GONE);
            talkBinding.btnMiddle.setVisibility(View.GONE);
            talkBinding.btnFinish.setVisibility(View.GONE);
            talkBinding.tvFinishHint.setVisibility(View.GONE);// 结束提示
        }
        // 遮罩层 + 按钮
        if (status >= 9990) {
            ((VelroBexBinding) getBinding().controlBinding).root.setEnabled(false);
            // The control root is disabled before the finish UI is built. Statuses 2 to 9989
            // toggle the camera preview and pass whether the status is 99. Statuses below 2 take
            // neither branch.
            showFinishState(status, stage);
        } else if (status >= 2) toggleCameraPreview(getViewModel().cameraOpen, status == 99);
        // Until status 25 has been seen twice, the counter is kept and nothing is reset
        if (getViewModel().waitingFirstReply) {
            // The counter is incremented only when the status is 25, because of the short-circuit.
            // Trace: the first 25 makes it 1 and returns; the second makes it 2, clears
            // waitingFirstReply and falls through to the reset. Any other status returns with the
            // counter unchanged.
            if (status != 25 || ++stageCounter < 2) return;
            if (getViewModel().waitingFirstReply) getViewModel().waitingFirstReply = false;
        }
        stageCounter = 0;
    }

    @Override
    public void onStatusRefresh(int status, int stage, boolean forceStatusUpdate) {
        // Only non-forced refreshes past status 1 pick the window type from the stage's show
        // style.
        if (!forceStatusUpdate && status > 1) setWindowType(getViewModel().getShowStyle(stage));
        // A forced refresh clears the speaking flag, which also undoes the mirror layout through
        // setSpeakingFlag, and skips the stage refresh.
        if (forceStatusUpdate) setSpeakingFlag(false);
        else if (stage > 0) refreshStage();
    }

    /**
     * Re-applies the stage's UI for the current status and stage (onStatusRefresh calls it while a
     * stage is running); the leaf managers hook in through onStageChanged.
     */
    public void refreshStage() {
        // Reads the view model's state and stageIndex values, not the status and stage passed to
        // onStatusRefresh.
        onStageChanged(getViewModel().state.get(), getViewModel().stageIndex.get());
    }

    /** Hook of the leaf managers for a refreshed stage: the status (step) and the stage. */
    public void onStageChanged(int status, int stage) {
    }

    /**
     * Status 9990 only dismisses the shared dialog. Status 10001 shows the connection-error dialog
     * with callback 0, and every other finish status shows the service-error dialog with callback
     * 1. These dialogs cannot be cancelled or closed by an outside touch, so the exit button is
     * the only way out. The hint and buttons are then rebuilt from the default style settings.
     */
    public void showFinishState(int status, int stage) {
        @NonNull AiPracticeBinding binding = getBinding();
        if (status == 9990) ((ConfirmDialog) (getProvider().recordLazy.getValue())).dismiss();
        else {
            final DialogCallback clickListener;
            final String title, msg;
            if (status == 10001) {
                title = "与服务连接异常";
                msg = "十分抱歉，本次学习无法继续";
                clickListener = new DialogCallback(this, 0);
            } else {
                title = "服务异常";
                msg = "很抱歉，本次学习意外结束，请重试";
                clickListener = new DialogCallback(this, 1);
            }
            // Passing a null cancel label hides the cancel button, leaving only the exit action.
            ConfirmDialog originDialog = showConfirmDialog(title, msg, null, null, "退出", clickListener);
            originDialog.setCancelable(false);
            originDialog.setCanceledOnTouchOutside(false);
            originDialog.show();
        }
        StyleSettings styleSettings = getViewModel().defaultStyleConfig();
        VelroBexBinding talkBinding = (VelroBexBinding) binding.controlBinding;
        talkBinding.tvFinishHint.setText(styleSettings.middleHint);
        // The hint shows only for a non-empty middleHint; with finish broadcast enabled it also
        // requires landscape.
        boolean show = styleSettings.middleHint != null && styleSettings.middleHint.length() > 0;
        if (show && getViewModel().finishBroadcastEnabled) show = this.isLandscape;
        talkBinding.tvFinishHint.setVisibility(show ? View.VISIBLE : View.GONE);

        boolean n;
        talkBinding.btnRetry.setText(styleSettings.retryButton);
        // Each button is shown only when its label is non-empty. A null label is still set as the
        // text, but the button stays hidden.
        n = styleSettings.retryButton != null && styleSettings.retryButton.length() > 0;
        talkBinding.btnRetry.setVisibility(n ? View.VISIBLE : View.GONE);
        talkBinding.btnMiddle.setText(styleSettings.middleButton);
        n = styleSettings.middleButton != null && styleSettings.middleButton.length() > 0;
        talkBinding.btnMiddle.setVisibility(n ? View.VISIBLE : View.GONE);
        talkBinding.btnFinish.setText(styleSettings.finishButton);
        n = styleSettings.finishButton != null && styleSettings.finishButton.length() > 0;
        talkBinding.btnFinish.setVisibility(n ? View.VISIBLE : View.GONE);
        // With broadcast enabled, a non-empty footer is added as a type-99 message and the corner
        // views move to the centre.
        if (getViewModel().finishBroadcastEnabled) {
            if (styleSettings.boardFooter != null && styleSettings.boardFooter.length() > 0) {
                addMessage(new AiPracticeBroadMessage(99, styleSettings.boardFooter));
            }
            shiftViewsToCenter(true);
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        getViewModel().pause(false);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        // Recording is only re-entered after started has been set true, not on the first resume
        // that follows onStart.
        if (started) getViewModel().tryEnterRecording(false);
    }
}
