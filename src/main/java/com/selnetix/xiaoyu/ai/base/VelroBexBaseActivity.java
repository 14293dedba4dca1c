/*
 * Drives a camera-and-voice practice screen as an abstract activity base: subclasses supply the
 * view model and load practice data, while this class lays out the talk screen, applies status and
 * stage values and handles leaving. onActivityCreate checks the start response, inflates the
 * binding and calls bindLayout, then launches coroutine collectors and starts the view model.
 * onStatusChanged maps each status onto the camera preview, intro animator, pause button and
 * end-of-practice dialog. Its collaborators are created lazily and shared by every method, while
 * the binding itself is replaced and laid out again on each configuration change. Results go out
 * through uploadResult, from a terminal status or from onDestroy.
 */
package com.selnetix.xiaoyu.ai.base;

import velrobex.AiStateHelper;
import velrobex.VelroBexAction;
import velrobex.VelroBexPermissionCallback;
import velrobex.VelroBexViewModel;
import velrobex.ConfigChangeTask;
import velrobex.ContentCollector;
import velrobex.EventCollector;
import velrobex.ExitDialogCancelListener;
import velrobex.ExitDialogShowListener;
import velrobex.StageCollector;
import velrobex.StatusCollector;
import velrobex.TitleCollector;
import velrobex.UploadResultTask;
import velrobex.VolumeCollector;

import anim.PreviewAnimatorListener;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.core.view.p0_2;
import androidx.fragment.app.T_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import click.BindingClickAction;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.e_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bytedance.speech.speechengine.SpeechEngineGenerator;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.common.ui.base.BaseActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.view.VolumeView;

import compat.ColorCompat;

import dispatch.AppDispatchers;
import coroutine.AppScope;
import app.lifecycle.ScopeUtils;

import dialog.ConfirmDialog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import imagetransform.BlurTransform;

import java.util.concurrent.atomic.AtomicBoolean;

import lazy.LazyValue;

import logging.LogUtils;

import permission.PermissionHelper;

import permissionresult.PermissionResultAdapter;

import preview.AiPreviewAnimatorHolder;
import preview.RecordingController;
import preview.ScaleTransition;

import route.AiPageRoute;

import routing.AiRoutes;

import session.PracticeSession;

import support.KotlinSupport;

import util.ClickUtils;
import utils.ToastUtils;

import viewbinding.AiTalkBinding;

/**
 * Subclasses provide createViewModel and loadPracticeData. The view model returned by getViewModel
 * exposes stage, status, title and speakingRole values, which this class reads directly.
 */
public abstract class VelroBexBaseActivity<T extends VelroBexViewModel> extends BaseActivity {
    /**
     * Stage value at which status 1 starts the intro animator in onStatusChanged.
     */
    public static final int INITIAL_STAGE = 0;
    /**
     * True when the configuration orientation is landscape. It must be set before bindLayout runs,
     * because bindLayout reads it to choose the avatar translations.
     */
    public boolean isLandscape;
    public AiTalkBinding binding;
    /**
     * Cleared in onStart. onResume resumes the view model only when this is true and the pause
     * button is not selected.
     */
    public boolean shouldResumeRecording;
    /**
     * Each holder is built on its first getValue. The view model, start response, animator holder,
     * recording controller and dialog are therefore created once per activity and reused across
     * rebuilt bindings.
     */
    public final LazyValue viewModelHolder = KotlinSupport.lazyOf(new VelroBexAction(this, 0));
    public final LazyValue practiceStartRspHolder = KotlinSupport.lazyOf(new VelroBexAction(this, 1));
    public final LazyValue loadingAnimHolder = KotlinSupport.lazyOf(new VelroBexAction(this, 2));
    /**
     * While this is true, uploadResult returns without launching anything.
     */
    public final AtomicBoolean isUploading = new AtomicBoolean(false);
    public final LazyValue handlerHolder = KotlinSupport.lazyOf(new VelroBexAction(this, 3));
    public final LazyValue controller = KotlinSupport.lazyOf(new VelroBexAction(this, 4));
    public final LazyValue dialog = KotlinSupport.lazyOf(new VelroBexAction(this, 5));

    public abstract VelroBexViewModel createViewModel();

    public final VelroBexViewModel getViewModel() {
        return (VelroBexViewModel) this.viewModelHolder.getValue();
    }

    /**
     * The null check covers access before onActivityCreate inflates the binding.
     */
    public final AiTalkBinding getBinding() {
        AiTalkBinding velroBexBinding = this.binding;
        if (velroBexBinding == null) {
            KotlinSupport.throwUninitialized("binding");
            throw null;
        }
        return velroBexBinding;
    }

    public final AiPracticeStartRsp getPracticeStartRsp() {
        return (AiPracticeStartRsp) this.practiceStartRspHolder.getValue();
    }

    public final RecordingController getDictationController() {
        return (RecordingController) this.controller.getValue();
    }

    public final ConfirmDialog getDialog() {
        return (ConfirmDialog) this.dialog.getValue();
    }

    /**
     * Sizes every avatar view for the current screen, resets the intro animator for the given
     * binding and wires the click handlers. It runs on first creation and again after each
     * configuration change with a fresh binding.
     */
    public void bindLayout(AiTalkBinding velroBexBinding) {
        setContentView(velroBexBinding.root);
        AiPreviewAnimatorHolder aiPreviewAnimatorHolder = (AiPreviewAnimatorHolder) this.loadingAnimHolder.getValue();
        // Preview means stage at most 0 and status at most 1. It decides below whether the avatar
        // starts at its small state (fraction 0) or its enlarged state (fraction 1).
        boolean inPreview = ((Number) getViewModel().stage.getValue()).intValue() <= 0 && ((Number) getViewModel().status.getValue()).intValue() <= 1;
        // Sizes grow linearly from a 375dp to an 834dp short screen side
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int minSide = Math.min(displayMetrics.heightPixels, displayMetrics.widthPixels);
        float density = displayMetrics.density;
        float smallSide = 375.0F * density;
        // Progress is clamped to 0..1. With density 1, a short side of 375px gives 0, and any
        // short side of 834px or more gives 1.
        float progress = Math.max(Math.min((minSide - smallSide) / (834.0F * density - smallSide), 1.0F), 0.0F);
        // At progress 0 and density 1 this gives avatar 168, top space 40 and middle height 56. At
        // progress 1 these reach 248, 128 and 90.
        float avatarSize = 168.0F * density + 80.0F * progress * density;
        float topSpace = 40.0F * density + 88.0F * progress * density;
        float middleHeight = 56.0F * density + progress * 34.0F * density;
        // Splits the width left over after two avatars into three equal gaps. For example, a
        // 375px-wide screen with 168px avatars leaves (375 - 336) / 3 = 13px.
        float gapWidth = (displayMetrics.widthPixels - avatarSize - avatarSize) / 3.0F;
        float padding = density * 16.0F;
        float bgSize = avatarSize + padding;
        float aiSize = avatarSize * 1.75F;
        // The expanded avatar is 120dp larger. With a 168px avatar and 16px padding, the scales
        // are 288/168 ≈ 1.71 and 304/184 ≈ 1.65.
        float expandedSize = density * 120.0F + avatarSize;
        float avatarScale = expandedSize / avatarSize;
        float bgScale = (expandedSize + padding) / bgSize;
        ScaleTransition bgTransition = aiPreviewAnimatorHolder.avatarBgScale;
        ScaleTransition avatarTransition = aiPreviewAnimatorHolder.avatarScale;
        float bgOffset;
        // Landscape keeps the enlarged avatar and its background centred. Portrait shifts both
        // down by half their growth plus padding. Each grows by exactly 120dp, so both shifts come
        // to 60dp + 16dp = 76dp at any progress.
        if (this.isLandscape) {
            avatarTransition.scaleX = avatarScale;
            avatarTransition.scaleY = avatarScale;
            bgOffset = 0.0F;
            avatarTransition.translationX = 0.0F;
            avatarTransition.translationY = 0.0F;
            bgTransition.scaleX = bgScale;
            bgTransition.scaleY = bgScale;
            bgTransition.translationX = 0.0F;
        } else {
            avatarTransition.scaleX = avatarScale;
            avatarTransition.scaleY = avatarScale;
            avatarTransition.translationX = 0.0F;
            avatarTransition.translationY = (avatarScale - 1.0F) * avatarSize * 0.5F + padding;
            bgOffset = (bgScale - 1.0F) * bgSize * 0.5F + padding;
            bgTransition.scaleX = bgScale;
            bgTransition.scaleY = bgScale;
            bgTransition.translationX = 0.0F;
        }
        bgTransition.translationY = bgOffset;
        velroBexBinding.spaceTop.getLayoutParams().height = (int) topSpace;
        View view = velroBexBinding.spaceMiddle;
        view.getLayoutParams().width = (int) gapWidth;
        view.getLayoutParams().height = (int) middleHeight;
        View view2 = velroBexBinding.viewUserAvatarFrame;
        ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
        int bgSide = (int) bgSize;
        layoutParams.width = bgSide;
        view2.getLayoutParams().height = bgSide;
        View view3 = velroBexBinding.viewUserAvatarRing;
        // The ring is the background size plus padding on each side, so 184 + 32 = 216px at the
        // smallest size.
        int ringSide = view3.getLayoutParams().width = (int) (bgSize + padding + padding);
        view3.getLayoutParams().height = ringSide;
        View view4 = velroBexBinding.viewAiAvatarBg;
        ViewGroup.LayoutParams layoutParams2 = view4.getLayoutParams();
        int aiSide = (int) aiSize;
        layoutParams2.width = aiSide;
        view4.getLayoutParams().height = aiSide;
        View view5 = velroBexBinding.pvUserAvatar;
        int avatarSide = view5.getLayoutParams().width = (int) avatarSize;
        view5.getLayoutParams().height = avatarSide;
        View view6 = velroBexBinding.viewUserAvatarBg;
        view6.getLayoutParams().width = bgSide;
        view6.getLayoutParams().height = bgSide;
        View view7 = velroBexBinding.viewUserVolumeBg;
        view7.getLayoutParams().width = aiSide;
        view7.getLayoutParams().height = aiSide;
        View view8 = velroBexBinding.tvMiddleHint;
        // Fraction 0 keeps the avatar small and the middle hint visible. Fraction 1 jumps straight
        // to the enlarged state when the intro is already past, for example after rotating
        // mid-practice.
        if (inPreview) {
            avatarTransition.applyTo(0.0F, view5);
            bgTransition.applyTo(0.0F, view6);
            view8.setAlpha(1.0F);
        } else {
            avatarTransition.applyTo(1.0F, view5);
            bgTransition.applyTo(1.0F, view6);
            view8.setAlpha(0.0F);
        }
        ValueAnimator valueAnimator = aiPreviewAnimatorHolder.animator;
        // Listeners and any running animation from the previous binding are dropped first.
        // Otherwise they would keep driving views that have been replaced.
        valueAnimator.removeAllUpdateListeners();
        valueAnimator.removeAllListeners();
        valueAnimator.cancel();
        valueAnimator.addUpdateListener(new p0_2(3, velroBexBinding, aiPreviewAnimatorHolder));
        valueAnimator.addListener(new PreviewAnimatorListener(2, velroBexBinding, aiPreviewAnimatorHolder));
        // Once onStatusChanged starts it, the animator waits 800 ms and then runs for 1800 ms.
        valueAnimator.setDuration(1800L);
        valueAnimator.setStartDelay(800L);
        velroBexBinding.tvTitle.setText((CharSequence) getViewModel().title.getValue());
        velroBexBinding.viewUserMask.setClipToOutline(true);
        view5.setClipToOutline(true);
        AppCompatImageView appCompatImageView = velroBexBinding.ivClose;
        ClickUtils.setOnClick(appCompatImageView, new VelroBexAction(this, 6));
        View view9 = velroBexBinding.btnFinish;
        ClickUtils.setOnClick(view9, new VelroBexAction(this, 7));
        AppCompatImageView appCompatImageView2 = velroBexBinding.btnPause;
        ClickUtils.setOnClick(appCompatImageView2, new BindingClickAction(5, this, velroBexBinding));
        AppCompatImageView appCompatImageView3 = velroBexBinding.btnRightBottom;
        ClickUtils.setOnClick(appCompatImageView3, new VelroBexAction(this, 8));
        AppCompatTextView appCompatTextView = velroBexBinding.tvBottomHint;
        ClickUtils.setOnClick(appCompatTextView, new VelroBexAction(this, 9));
        // Role 2 shows only the user volume views and role 1 only the AI volume views. Any other
        // value hides both pairs.
        int speakingRole = ((Number) getViewModel().speakingRole.getValue()).intValue();
        View view10 = velroBexBinding.viewUserVolume;
        view10.setVisibility(speakingRole == 2 ? View.VISIBLE : View.GONE);
        view7.setVisibility(speakingRole == 2 ? View.VISIBLE : View.GONE);
        VolumeView volumeView = velroBexBinding.viewAiVolume;
        volumeView.setVisibility(speakingRole == 1 ? View.VISIBLE : View.GONE);
        view4.setVisibility(speakingRole == 1 ? View.VISIBLE : View.GONE);
        volumeView.setColor(ColorCompat.getColor(getResources(), com.selnetix.xiaoyu.res.R.color.color_04abf1));
        e_2 failureListener = new e_2(1);
        LottieAnimationView lottieAnimationView = velroBexBinding.lavAiHandling;
        lottieAnimationView.setFailureListener(failureListener);
        // A repeat count of -1 loops the Lottie animation indefinitely. It plays only while the
        // status is 10.
        lottieAnimationView.setRepeatCount(-1);
        lottieAnimationView.setAnimation("lottie/ai_dictation_handling/data.json");
        lottieAnimationView.setImageAssetsFolder("lottie/ai_dictation_handling/images");
    }

    public abstract void loadPracticeData(AiPracticeStartRsp aiPracticeStartRsp);

    @Override
    public final boolean isScreenshotAllowed() {
        return true;
    }

    public void onPracticeStarted(AiPracticeStartRsp aiPracticeStartRsp) {
    }

    /**
     * Status 1 or 20 moves the view model on. Status 99 goes through updatePauseButton, which then
     * resumes. Every other status is ignored.
     */
    public void handleStatusAction(AiPracticeStartRsp aiPracticeStartRsp, int status) {
        if (status == 1 || status == 20) {
            getViewModel().proceed();
        } else if (status == 99) {
            updatePauseButton(aiPracticeStartRsp);
        }
    }

    /**
     * Toggles pause based on the current status. At 99 it clears the button selection and resumes;
     * otherwise it selects the button and pauses. onResume reads this selected state to tell a
     * user's pause apart from a lifecycle pause.
     */
    public final void updatePauseButton(AiPracticeStartRsp aiPracticeStartRsp) {
        AiTalkBinding binding = getBinding();
        int status = ((Number) getViewModel().status.getValue()).intValue();
        View view = binding.btnPause;
        if (status == 99) {
            view.setSelected(false);
            getViewModel().resume();
        } else {
            view.setSelected(true);
            getViewModel().pause();
        }
    }

    /**
     * Applies a status and stage to the screen. Status 9990 and above ends the session and 99
     * shows the paused mask. All other values run the camera preview with per-status hints.
     */
    public void onStatusChanged(int status, int stage) {
        LogUtils.debug("onStatusChanged==>status=" + status + ";stage=" + stage);
        // The intro animator starts only at status 1 on the initial stage, and never again while
        // it is already started or running.
        if (status == 1 && stage == INITIAL_STAGE) {
            ValueAnimator valueAnimator = ((AiPreviewAnimatorHolder) this.loadingAnimHolder.getValue()).animator;
            if (!valueAnimator.isStarted() && !valueAnimator.isRunning()) {
                valueAnimator.start();
            }
        }
        AiTalkBinding binding = getBinding();
        binding.viewUserMask.setVisibility(status == 99 ? View.VISIBLE : View.GONE);
        // Status 9990 only dismisses the dialog and uploads with true. Any higher status shows a
        // one-button, non-cancellable dialog and uploads with false. In both cases the recorder is
        // released and the finish group replaces the practice controls.
        if (status >= 9990) {
            if (status == 9990) {
                getDialog().dismiss();
            } else {
                getDialog().confirm.setVisibility(View.GONE);
                getDialog().viewLine.setVisibility(View.GONE);
                // Status 10001 gets its own title and message; every other terminal status above
                // 9990 uses the second pair.
                if (status == 10001) {
                    getDialog().title.setText("与服务连接异常");
                    getDialog().content.setText("十分抱歉，本次学习无法继续");
                } else {
                    getDialog().title.setText("服务异常");
                    getDialog().content.setText("很抱歉，听写意外结束，请重试");
                }
                getDialog().cancel.setText("退出");
                getDialog().cancel.getPaint().setFakeBoldText(true);
                TextView textView = getDialog().cancel;
                ClickUtils.setOnClick(textView, new VelroBexAction(this, 10));
                // Clears the listeners exitPractice may have attached to the shared dialog, so
                // they do not fire for this one.
                getDialog().setOnShowListener(null);
                getDialog().setOnDismissListener(null);
                getDialog().setOnCancelListener(null);
                // With back and outside-touch cancelling off, the exit button wired above is the
                // only way out.
                getDialog().setCancelable(false);
                getDialog().setCanceledOnTouchOutside(false);
                getDialog().show();
            }
            getDictationController().release();
            binding.groupFinish.setVisibility(View.VISIBLE);
            binding.btnPause.setVisibility(View.GONE);
            binding.pvUserAvatar.setVisibility(View.GONE);
            binding.viewUserAvatarBg.setVisibility(View.GONE);
            binding.tvMiddleHint.setVisibility(View.GONE);
            binding.tvBottomHint.setVisibility(View.GONE);
            binding.lavAiHandling.setVisibility(View.GONE);
            binding.tvContentProviders.setVisibility(View.GONE);
            uploadResult(status == 9990);
            return;
        }
        binding.tvContentProviders.setVisibility(View.VISIBLE);
        binding.groupFinish.setVisibility(View.GONE);
        binding.pvUserAvatar.setVisibility(View.VISIBLE);
        binding.viewUserAvatarBg.setVisibility(View.VISIBLE);
        if (status == 99) {
            // Cancelling the animator lets the pause button reappear once the status leaves 99,
            // because that button stays hidden while the animator is started or running.
            ValueAnimator valueAnimator2 = ((AiPreviewAnimatorHolder) this.loadingAnimHolder.getValue()).animator;
            if (valueAnimator2.isStarted() || valueAnimator2.isRunning()) {
                valueAnimator2.cancel();
            }
            binding.tvMiddleHint.setVisibility(View.GONE);
            binding.tvBottomHint.setVisibility(View.GONE);
            binding.lavAiHandling.setVisibility(View.GONE);
            // Show a blurred snapshot of the camera preview behind the mask
            if (System.currentTimeMillis() - getViewModel().statusChangedAt > 2000L) {
                // This runs only when more than 2000 ms have passed since statusChangedAt.
                // PreviewView.getBitmap can return null when no frame is available, and the
                // snapshot is then skipped.
                Bitmap bitmap = binding.pvUserAvatar.getBitmap();
                if (bitmap != null) {
                    RequestManager requestManager = Glide.with(binding.viewUserMask);
                    RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class).load(bitmap);
                    // Disk caching is off, so these one-off snapshots are never written to Glide's
                    // disk cache.
                    DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
                    RequestBuilder<Drawable> imageOptions = requestBuilder.apply(new RequestOptions().diskCacheStrategy(cacheStrategy));
                    BlurTransform blurTransform = new BlurTransform(1);
                    blurTransform.radius = 12;
                    blurTransform.sampling = 1;
                    imageOptions.transform(blurTransform).into(binding.viewUserMask);
                }
            }
            // Pause the camera lifecycle and the running video recording
            RecordingController recordingController = getDictationController();
            // Pauses only if the camera lifecycle is at least RESUMED; stopPreview steps it back to
            // STARTED and pauses the recording (VideoRecordController.stopPreview).
            recordingController.stopPreview();
            // The start icon on the pause button marks the paused state; other statuses switch
            // back to the pause icon below.
            binding.btnPause.setImageResource(R.drawable.app_ic_dictation_start);
            return;
        }
        RecordingController recordingController2 = getDictationController();
        PreviewView previewView = getBinding().pvUserAvatar;
        // Every status that is neither terminal nor 99 starts the preview in the current binding's
        // PreviewView. After a configuration change, that is the newly inflated view.
        recordingController2.startPreview(previewView);
        binding.btnPause.setImageResource(R.drawable.app_ic_dictation_pause);
        // The middle hint shows only for status 0 or 1.
        binding.tvMiddleHint.setVisibility((status == 0 || status == 1) ? View.VISIBLE : View.GONE);
        View view18 = binding.btnPause;
        int pauseVisibility;
        ValueAnimator animator;
        // The pause button is hidden at status 0 and while the intro animator is started or
        // running. For example, status 1 during the 800 ms start delay keeps it hidden, because
        // isStarted is already true then.
        if (status != 0 && !(animator = ((AiPreviewAnimatorHolder) this.loadingAnimHolder.getValue()).animator).isStarted() && !animator.isRunning()) {
            pauseVisibility = View.VISIBLE;
        } else {
            pauseVisibility = View.GONE;
        }
        view18.setVisibility(pauseVisibility);
        // Status 10 plays the looping handling animation; any other status cancels and hides it.
        if (status == 10) {
            binding.lavAiHandling.setVisibility(View.VISIBLE);
            LottieAnimationView lottieAnimationView = binding.lavAiHandling;
            lottieAnimationView.playAnimation();
        } else {
            LottieAnimationView lottieAnimationView2 = binding.lavAiHandling;
            lottieAnimationView2.cancelAnimation();
            binding.lavAiHandling.setVisibility(View.GONE);
        }
    }

    /**
     * Launches the upload on the app-wide scope and the IO dispatcher, so it can outlive this
     * activity, which matters when called from onDestroy. The argument is true only for terminal
     * status 9990; the other callers pass false.
     */
    public final void uploadResult(boolean z) {
        AtomicBoolean atomicBoolean = this.isUploading;
        if (atomicBoolean.get()) {
            return;
        }
        atomicBoolean.set(true);
        PracticeSession session = PracticeSession.INSTANCE;
        KotlinSupport.launch(AppScope.INSTANCE, AppDispatchers.io, null, new UploadResultTask(this, z, null), 2);
    }

    /**
     * Has three outcomes. A finished practice opens the page routed by scene id and then finishes.
     * An unfinished practice past status 1 asks for confirmation and stays open. Anything else
     * simply finishes.
     */
    public final void exitPractice() {
        if (AiStateHelper.isFinished(getViewModel())) {
            AiPracticeStartRsp practiceStartRsp = getPracticeStartRsp();
            String recordId = "";
            String sceneId;
            // A missing response or scene id falls back to an empty string, and so does a missing
            // record id below, so neither the lookup nor the extras receive null.
            if (practiceStartRsp == null || (sceneId = practiceStartRsp.getScene_id()) == null) {
                sceneId = "";
            }
            AiPracticeStartRsp practiceStartRsp2 = getPracticeStartRsp();
            if (practiceStartRsp2 != null) {
                String rspRecordId = practiceStartRsp2.getRecord_id();
                if (rspRecordId != null) {
                    recordId = rspRecordId;
                }
            }
            // When there is no route, or the route has no activity class, the intent stays null
            // and a toast is shown instead of navigating. finish still runs afterwards.
            AiPageRoute route = AiRoutes.findByScene(sceneId);
            Class activityClass;
            Intent intent;
            if (route != null && (activityClass = route.activityClass) != null) {
                intent = new Intent(this, activityClass);
                intent.putExtra("PARAMS_ID", recordId);
                intent.putExtra("PARAMS_SCENE", sceneId);
                intent.putExtra("PARAMS_BOOLEAN", false);
            } else {
                intent = null;
            }
            if (intent == null) {
                ToastUtils.show("\u529f\u80fd\u7814\u53d1\u6d4b\u8bd5\u4e2d\uff0c\u656c\u8bf7\u671f\u5f85...");
            } else {
                startActivity(intent);
            }
        } else if (((Number) getViewModel().status.getValue()).intValue() > 1) {
            // Reuses the shared dialog, so this sets back every control the error case in
            // onStatusChanged changed: confirm button, divider, bold text, listeners and
            // cancellability.
            getDialog().title.setText("\u7ed3\u675f\u672c\u6b21\u5b66\u4e60");
            getDialog().content.setText("\u4f60\u8981\u7ed3\u675f\u5b66\u4e60\u5e76\u653e\u5f03\u672c\u6b21\u8fdb\u5ea6\u5417\uff1f");
            getDialog().confirm.setText("\u7ee7\u7eed");
            View confirmView = getDialog().confirm;
            confirmView.setVisibility(View.VISIBLE);
            TextView confirmText = getDialog().confirm;
            ClickUtils.setOnClick(confirmText, new VelroBexAction(this, 11));
            View lineView = getDialog().viewLine;
            lineView.setVisibility(View.VISIBLE);
            getDialog().cancel.setText("\u7ed3\u675f");
            getDialog().cancel.getPaint().setFakeBoldText(false);
            TextView cancelText = getDialog().cancel;
            ClickUtils.setOnClick(cancelText, new VelroBexAction(this, 12));
            getDialog().setOnShowListener(new ExitDialogShowListener(this));
            getDialog().setOnCancelListener(new ExitDialogCancelListener(this));
            // Unlike the error dialog, this one can be dismissed by back press or an outside
            // touch; the cancel listener handles that path.
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().setCancelable(true);
            getDialog().show();
            return;
        }
        finish();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Applies status 99 to the old binding first, which stops the preview and shows the mask
        // before those views are replaced.
        onStatusChanged(99, ((Number) getViewModel().stage.getValue()).intValue());
        // Orientation 2 is landscape. isLandscape must be updated before bindLayout reads it. Flag
        // 1024 is the fullscreen window flag, which is set only in landscape.
        this.isLandscape = configuration.orientation == 2;
        if (this.isLandscape) {
            getWindow().addFlags(1024);
        } else {
            getWindow().clearFlags(1024);
        }
        // Inflating a fresh binding picks up the layout resources for the new configuration before
        // bindLayout sizes it.
        this.binding = AiTalkBinding.inflate(getLayoutInflater());
        bindLayout(getBinding());
        // ConfigChangeTask runs in the lifecycle scope, so it is cancelled along with the
        // activity.
        KotlinSupport.launch(ScopeUtils.lifecycleScope(this), null, null, new ConfigChangeTask(this, null), 3);
    }

    @Override
    public void onDestroy() {
        // Releasing first frees the camera and recorder even when no upload follows. An unfinished
        // practice still uploads with false.
        getDictationController().release();
        if (!AiStateHelper.isFinished(getViewModel())) {
            uploadResult(false);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Every activity pause pauses the view model; onResume then decides whether to resume it.
        getViewModel().pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A pause the user chose, shown by the selected pause button, is kept across going to the
        // background and coming back.
        if (this.shouldResumeRecording && !getBinding().btnPause.isSelected()) {
            getViewModel().resume();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.shouldResumeRecording = false;
        // Camera and audio permissions are requested on every start. Flag 128 keeps the screen on
        // and is cleared again in onStop.
        PermissionHelper.INSTANCE.request(this, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, new PermissionResultAdapter(new VelroBexPermissionCallback(this, 0)));
        getWindow().addFlags(128);
    }

    @Override
    public final void onStop() {
        super.onStop();
        getWindow().clearFlags(128);
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        // Without a start response, the activity shows a toast and finishes before any speech,
        // layout or session setup.
        final AiPracticeStartRsp practiceStartRsp = getPracticeStartRsp();
        if (practiceStartRsp == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }
        SpeechEngineGenerator.PrepareEnvironment(getApplicationContext(), getApplication());
        this.isLandscape = getResources().getConfiguration().orientation == 2;
        if (this.isLandscape) {
            getWindow().addFlags(1024);
        } else {
            getWindow().clearFlags(1024);
        }
        PracticeSession session = PracticeSession.INSTANCE;
        // Stores the response in the shared session before the collectors and the view model
        // start.
        PracticeSession.setCurrent(practiceStartRsp);
        this.binding = AiTalkBinding.inflate(getLayoutInflater());
        bindLayout(getBinding());
        getOnBackPressedDispatcher().addCallback(this, new T_2(this, 2));
        // Each collector runs in the lifecycle scope and is cancelled when the activity is
        // destroyed.
        KotlinSupport.launch(ScopeUtils.lifecycleScope(this), null, null, new StatusCollector(this, null), 3);
        KotlinSupport.launch(ScopeUtils.lifecycleScope(this), null, null, new StageCollector(this, null), 3);
        KotlinSupport.launch(ScopeUtils.lifecycleScope(this), null, null, new VolumeCollector(this, null), 3);
        KotlinSupport.launch(ScopeUtils.lifecycleScope(this), null, null, new TitleCollector(this, null), 3);
        KotlinSupport.launch(ScopeUtils.lifecycleScope(this), null, null, new ContentCollector(this, null), 3);
        KotlinSupport.launch(ScopeUtils.lifecycleScope(this), null, null, new EventCollector(this, null), 3);
        // start is called only after the binding exists and all six collectors are launched.
        getViewModel().start(practiceStartRsp);
        RecordingController recordingController = getDictationController();
        Lifecycle.State startedState = Lifecycle.State.STARTED;
        LifecycleRegistry registry = recordingController.lifecycleOwner.lifecycleRegistry;
        // The recording controller has its own lifecycle registry. It is set to STARTED here
        // rather than following the activity's lifecycle.
        registry.setCurrentState(startedState);
    }
}
