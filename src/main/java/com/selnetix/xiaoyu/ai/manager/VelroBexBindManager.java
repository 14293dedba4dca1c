/*
 * Wires the practice screen's views to the view model and the host activity. bindViews is the
 * setup pass: it resets the layout config's scale animators for the given binding, sizes the
 * avatar area from its metrics, and sets the hint, intro, speaking and face overlays from
 * view-model state and start params. It then attaches the click handlers and ends by redrawing the
 * board. observeData starts one handler task per view-model flow, the audio tracker pool and the
 * app event flow, then registers two fragment-result listeners. The global layout listener field
 * is shared across bind passes and is removed before it is added, so rebinding does not stack it.
 */
package com.selnetix.xiaoyu.ai.manager;

import app.ai.talk.LayoutListener;
import app.ai.talk.FragmentResultHandler;
import app.ai.talk.OnTaskChangingCoroutine;
import app.ai.talk.SendMessageCoroutine;
import app.ai.talk.SetTextCoroutine;
import app.ai.talk.StatusChangedCoroutine;
import app.ai.talk.StringHandlerCoroutine;
import app.ai.talk.ResultHandlerCoroutine;
import app.ai.talk.ProgressCoroutine;
import app.ai.talk.OtherProgressCoroutine;
import app.ai.talk.IntHandlerCoroutine;
import app.ai.talk.TextHandlerCoroutine;
import app.ai.talk.FaceDrawCoroutine;
import app.ai.talk.BindClickAction;
import app.ai.talk.BindActionRunner;
import app.ai.talk.AnimateBindProgressTask;

import app.practice.upload.ColorPalette;

import flow.MutableFlow;

import app.common.ViewUtils;

import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;

import ai.practice.view.ComplexFrameBinding;
import ai.practice.view.VelroBexMainBinding;
import ai.practice.view.ChatListBindings;
import ai.practice.view.VelroBexBinding;
import databinding.HistoryBinding;
import ai.practice.view.AiPracticeBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.e_2;
import com.selnetix.xiaoyu.ai.view.AiBottomHintView;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.data.AiPracticeFaceDetection;
import com.melveren.org.chromium.base.i_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.ai.async.AnimatorCallback;

import click.RootClickListener;

import app.ui.animation.SkipButtonAnimator;
import animation.ViewScaleAnimator;

import app.events.AppHost;

import support.KotlinHelpers;

public abstract class VelroBexBindManager extends VelroBexFunctionManager {

    /**
     * Kept in a field so bindViews can remove this exact instance from the user avatar's view tree
     * observer before adding it again; a fresh instance on each pass could not be removed.
     */
    public final LayoutListener layoutListener = new LayoutListener(this, 0);

    @Override
    public void onConfigurationChanged(boolean isCompact, Configuration configuration) {
        super.onConfigurationChanged(isCompact, configuration);
        if (!isCompact) {
            ((VelroBexMainBinding) getBinding().avatarBinding).motionLayout.setProgress(getViewModel().boardVisible ? 1.0f : 0.0f);
        }
    }

    /**
     * Configures the views of the binding passed in; every view lookup below goes through this
     * parameter rather than getBinding(), except updateBoard at the end.
     */
    @Override
    public void bindViews(AiPracticeBinding aiPracticeBinding) {
        boolean showCheckHint;
        setMirrorLayout(getViewModel().speakingFlag);
        VelroBexPracticeViewModel viewModel = getViewModel();
        boolean showIntro = false;
        // The check hint only appears early in the practice with the user avatar enabled
        if (!viewModel.cameraOpen || viewModel.turnCount.get() > 0 || viewModel.enterCount.get() > 2) {
            showCheckHint = false;
        } else {
            // Reached only with the camera open, no turns taken and enterCount at most 2; for
            // example, enterCount 3 skips this call and hides the hint.
            showCheckHint = viewModel.shouldShowCheckHint();
        }
        SkipButtonAnimator fragmentManager = getLayoutConfig();
        boolean hideAvatar = !getViewModel().cameraOpen;
        // The layout config is reset before reuse: its binding is dropped, old scale animators are
        // discarded and both running animations are cancelled. The new binding is stored only
        // after that.
        fragmentManager.binding = null;
        ArrayList<ViewScaleAnimator> arrayList = fragmentManager.scaleAnimators;
        arrayList.clear();
        fragmentManager.animation.cancel();
        ((ValueAnimator) fragmentManager.valueAnimator.getValue()).cancel();
        fragmentManager.binding = aiPracticeBinding;
        VelroBexMainBinding velroBexMainBinding = (VelroBexMainBinding) aiPracticeBinding.avatarBinding;
        // The metrics are floats and the int casts truncate, so 87.9 becomes 87 pixels; the circle
        // and the ring share one square size.
        velroBexMainBinding.spaceTop.getLayoutParams().height = (int) fragmentManager.metrics.topSpaceHeight;
        velroBexMainBinding.layoutUserAvatar.getLayoutParams().width = (int) fragmentManager.metrics.avatarLayoutWidth;
        velroBexMainBinding.layoutUserAvatar.getLayoutParams().height = (int) fragmentManager.metrics.avatarLayoutHeight;
        velroBexMainBinding.viewAvatarCircle.getLayoutParams().width = (int) fragmentManager.metrics.avatarCircleSize;
        velroBexMainBinding.viewAvatarCircle.getLayoutParams().height = (int) fragmentManager.metrics.avatarCircleSize;
        velroBexMainBinding.viewAvatarRing.getLayoutParams().width = (int) fragmentManager.metrics.avatarCircleSize;
        velroBexMainBinding.viewAvatarRing.getLayoutParams().height = (int) fragmentManager.metrics.avatarCircleSize;
        // Each of the three user-avatar layers gets an animator built from its metric scale and a
        // second value: 0 when the camera is closed, metrics.minScale when it is open.
        if (hideAvatar) {
            PreviewView previewView = velroBexMainBinding.pvUserAvatar;
            arrayList.add(new ViewScaleAnimator(previewView, fragmentManager.metrics.userAvatarScale, 0.0f));
            AppCompatImageView appCompatImageView = velroBexMainBinding.viewUserMask;
            arrayList.add(new ViewScaleAnimator(appCompatImageView, fragmentManager.metrics.userAvatarScale, 0.0f));
            View view = velroBexMainBinding.viewUserAvatarBg;
            arrayList.add(new ViewScaleAnimator(view, fragmentManager.metrics.userAvatarBgScale, 0.0f));
        } else {
            PreviewView previewView2 = velroBexMainBinding.pvUserAvatar;
            arrayList.add(new ViewScaleAnimator(previewView2, fragmentManager.metrics.userAvatarScale, fragmentManager.metrics.minScale));
            AppCompatImageView appCompatImageView2 = velroBexMainBinding.viewUserMask;
            arrayList.add(new ViewScaleAnimator(appCompatImageView2, fragmentManager.metrics.userAvatarScale, fragmentManager.metrics.minScale));
            View view2 = velroBexMainBinding.viewUserAvatarBg;
            arrayList.add(new ViewScaleAnimator(view2, fragmentManager.metrics.userAvatarBgScale, fragmentManager.metrics.minScale));
        }
        View view3 = velroBexMainBinding.tvCheckHint;
        Iterator<ViewScaleAnimator> it2 = arrayList.iterator();
        // With the hint showing, every animator is driven to 0 and the hint is made fully opaque
        // and VISIBLE (0); otherwise they go to 1 and the hint is GONE (8).
        if (showCheckHint) {
            while (it2.hasNext()) {
                it2.next().animateTo(0.0f);
            }
            view3.setAlpha(1.0f);
            view3.setVisibility(0);
        } else {
            while (it2.hasNext()) {
                it2.next().animateTo(1.0f);
            }
            view3.setVisibility(8);
        }
        updateCamera(getViewModel().cameraOpen, false);
        // The bind progress task is launched from the activity only when no check hint is shown.
        if (!showCheckHint) {
            KotlinHelpers.launch(i_2.u(getProvider().activity), null, null, new AnimateBindProgressTask(this, null), 3);
        }
        LottieAnimationView lottieAnimationView = (LottieAnimationView) aiPracticeBinding.lavAnim;
        // Cancelling the animation and clearing its listeners before adding the callback keeps
        // repeated binds from stacking listeners on the same Lottie view.
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setFailureListener(new e_2(2));
        lottieAnimationView.removeAllAnimatorListeners();
        lottieAnimationView.addAnimatorListener(new AnimatorCallback(lottieAnimationView, 1));
        // speakerState drives the indicators below: 1 shows the AI volume and speaking views, and
        // 2 shows the user ones. Any other value hides all of them.
        int intValue = ((Number) getViewModel().speakerState.getValue()).intValue();
        ComplexFrameBinding complexFrameBinding = (ComplexFrameBinding) aiPracticeBinding.includeIntro;
        View root = complexFrameBinding.getRoot();
        // The intro overlay shows only while enterCount is at most 1; enterCount 2 hides it.
        if (getViewModel().enterCount.get() <= 1) {
            showIntro = true;
        }
        root.setVisibility(showIntro ? 0 : 8);
        complexFrameBinding.getRoot().setOnClickListener(new RootClickListener(1));
        String intro_video = getStartParams().getIntro_video();
        // A null or empty intro_video hides both the intro image and its play button.
        boolean hasIntroVideo = intro_video != null && intro_video.length() > 0;
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) complexFrameBinding.ivIntroView;
        appCompatImageView3.setVisibility(hasIntroVideo ? 0 : 8);
        View button = complexFrameBinding.btnIntroVideo;
        button.setVisibility(hasIntroVideo ? 0 : 8);
        ViewUtils.onClick(complexFrameBinding.btnIntroVideo, new BindActionRunner(this, 3));
        ((ChatListBindings) aiPracticeBinding.backBinding).layoutBoard.setClipToOutline(true);
        ((VelroBexMainBinding) aiPracticeBinding.avatarBinding).viewUserMask.setClipToOutline(true);
        ((VelroBexMainBinding) aiPracticeBinding.avatarBinding).ivAiAvatar.setClipToOutline(true);
        ((VelroBexMainBinding) aiPracticeBinding.avatarBinding).pvUserAvatar.setClipToOutline(true);
        View view4 = ((VelroBexMainBinding) aiPracticeBinding.avatarBinding).viewUserAvatarBg;
        // Taps on the user avatar background are throttled to one per 1000 ms; pause, tip and skip
        // below use 400 ms.
        ViewUtils.onClickThrottled(view4, null, 1000, new BindActionRunner(this, 4));
        AppCompatImageView appCompatImageView4 = ((VelroBexMainBinding) aiPracticeBinding.avatarBinding).ivAiAvatar;
        View view5 = ((VelroBexMainBinding) aiPracticeBinding.avatarBinding).viewAiAvatarMask;
        bindAiAvatar(appCompatImageView4, view5, getViewModel().boardVisible);
        ((VelroBexMainBinding) aiPracticeBinding.avatarBinding).viewAiVolume.setColor(ColorPalette.mainColor);
        ((VelroBexMainBinding) aiPracticeBinding.avatarBinding).lavHandling.setFailureListener(new e_2(3));
        ((VelroBexMainBinding) aiPracticeBinding.avatarBinding).lavHandling.setRepeatCount(-1);
        ((VelroBexMainBinding) aiPracticeBinding.avatarBinding).lavHandling.setAnimation("lottie/ai_practice_handling/data.json");
        ((VelroBexMainBinding) aiPracticeBinding.avatarBinding).lavHandling.setImageAssetsFolder("lottie/ai_practice_handling/images");
        View view6 = ((VelroBexMainBinding) aiPracticeBinding.avatarBinding).layoutUserAvatar;
        // Removing before adding leaves exactly one registration of the shared listener, however
        // often bindViews runs.
        view6.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        view6.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        View view7 = ((VelroBexMainBinding) aiPracticeBinding.avatarBinding).viewUserSpeaking;
        // The user speaking view needs both speakerState 2 and an open camera. For example, state
        // 2 with the camera closed shows only the user volume view further down.
        view7.setVisibility(intValue == 2 && getViewModel().cameraOpen ? 0 : 8);
        View view8 = ((VelroBexMainBinding) aiPracticeBinding.avatarBinding).bgAiVolume;
        view8.setVisibility(intValue == 1 ? 0 : 8);
        ((VelroBexMainBinding) aiPracticeBinding.avatarBinding).viewAiVolume.setVisibility(intValue == 1 ? 0 : 8);
        View view9 = ((VelroBexMainBinding) aiPracticeBinding.avatarBinding).viewAiSpeaking;
        view9.setVisibility(intValue == 1 ? 0 : 8);
        View faceDrawView = ((VelroBexMainBinding) aiPracticeBinding.avatarBinding).faceView;
        AiPracticeFaceDetection face_detection = getStartParams().getFace_detection();
        // The face box shows only when face detection is present and open in the start params and
        // the app config value draw_face_box equals the string true.
        faceDrawView.setVisibility(face_detection != null && face_detection.is_open() && KotlinHelpers.areEqual(AppHost.instance.getConfig("draw_face_box"), "true") ? 0 : 8);
        VelroBexBinding velroBexBinding = (VelroBexBinding) aiPracticeBinding.controlBinding;
        View view10 = velroBexBinding.viewUserVolume;
        view10.setVisibility(intValue == 2 ? 0 : 8);
        // The status text is copied once from the flow's current value; observeData separately
        // starts a task on the same flow.
        velroBexBinding.tvStatus.setText((CharSequence) getViewModel().statusText.getValue());
        AiBottomHintView aiBottomHintView = velroBexBinding.tvBottomHint;
        // The control buttons share one BindClickAction type built with this manager and the
        // control binding, and each gets its own index.
        ViewUtils.onClick(aiBottomHintView, new BindClickAction(this, velroBexBinding, 5));
        AppCompatImageView appCompatImageView5 = velroBexBinding.btnClose;
        ViewUtils.onClick(appCompatImageView5, new BindClickAction(this, velroBexBinding, 6));
        AppCompatImageView appCompatImageView6 = velroBexBinding.btnBgm;
        ViewUtils.onClick(appCompatImageView6, new BindClickAction(this, velroBexBinding, 7));
        AppCompatImageView appCompatImageView7 = velroBexBinding.btnRecord;
        ViewUtils.onClick(appCompatImageView7, new BindClickAction(this, velroBexBinding, 8));
        AppCompatImageView appCompatImageView8 = velroBexBinding.btnHistory;
        ViewUtils.onClick(appCompatImageView8, new BindClickAction(this, velroBexBinding, 9));
        AppCompatImageView appCompatImageView9 = velroBexBinding.btnPause;
        ViewUtils.onClickThrottled(appCompatImageView9, null, 400, new BindClickAction(this, velroBexBinding, 10));
        AppCompatImageView appCompatImageView10 = velroBexBinding.btnTip;
        ViewUtils.onClickThrottled(appCompatImageView10, null, 400, new BindClickAction(this, velroBexBinding, 0));
        AppCompatImageView appCompatImageView11 = velroBexBinding.btnSkip;
        ViewUtils.onClickThrottled(appCompatImageView11, null, 400, new BindClickAction(this, velroBexBinding, 1));
        AppCompatTextView appCompatTextView = velroBexBinding.btnFinish;
        ViewUtils.onClick(appCompatTextView, new BindClickAction(this, velroBexBinding, 2));
        AppCompatTextView appCompatTextView2 = velroBexBinding.btnMiddle;
        ViewUtils.onClick(appCompatTextView2, new BindClickAction(this, velroBexBinding, 3));
        AppCompatTextView appCompatTextView3 = velroBexBinding.btnRetry;
        ViewUtils.onClick(appCompatTextView3, new BindClickAction(this, velroBexBinding, 4));
        View view11 = ((HistoryBinding) aiPracticeBinding.includeHistory).viewHistoryOutside;
        // The history panel's outside area and its close and clear buttons use BindActionRunner
        // indices 0 to 2; indices 3 and 4 were used above for the intro video and the avatar
        // background.
        ViewUtils.onClick(view11, new BindActionRunner(this, 0));
        AppCompatTextView appCompatTextView4 = ((HistoryBinding) aiPracticeBinding.includeHistory).btnClose;
        ViewUtils.onClick(appCompatTextView4, new BindActionRunner(this, 1));
        AppCompatImageView button2 = ((HistoryBinding) aiPracticeBinding.includeHistory).btnClear;
        ViewUtils.onClick(button2, new BindActionRunner(this, 2));
        // Board visibility and content are applied last, after all avatar views are configured.
        updateBoard();
    }

    /**
     * Each flow gets its own handler task; textEvent alone is started through launchJob instead of
     * launchTask.
     */
    public void observeData() {
        launchTask(new SetTextCoroutine(this, null), getViewModel().statusText);
        launchTask(new StatusChangedCoroutine(this, null), getViewModel().stateFlow);
        launchTask(new StringHandlerCoroutine(this, null), getViewModel().textState);
        launchTask(new ResultHandlerCoroutine(this, null), getViewModel().resultEvent);
        launchTask(new ProgressCoroutine(this, null), getViewModel().progress);
        launchTask(new OtherProgressCoroutine(this, null), getViewModel().otherProgress);
        launchTask(new IntHandlerCoroutine(this, null), getViewModel().speakerState);
        launchJob(new TextHandlerCoroutine(this, null), getViewModel().textEvent);
        launchTask(new FaceDrawCoroutine(this, null), getProvider().audioTracker.pool);
        launchTask(new OnTaskChangingCoroutine(this, null), getViewModel().taskState);
        MutableFlow flow = AppHost.events;
        launchTask(new SendMessageCoroutine(this, null), flow);
        // Both result listeners are tied to the activity's lifecycle. Under the androidx
        // FragmentManager contract, a later registration for the same request key replaces the
        // earlier one.
        getFragmentManager().setFragmentResultListener("REQ_FEEDBACK_FINISH", getProvider().activity, new FragmentResultHandler(this, 0));
        getFragmentManager().setFragmentResultListener("REQ_INTRO_VIDEO_FINISH", getProvider().activity, new FragmentResultHandler(this, 1));
    }
}
