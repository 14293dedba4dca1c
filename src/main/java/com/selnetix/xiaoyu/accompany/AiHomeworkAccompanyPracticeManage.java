/*
 * Drives the homework-accompany practice screen on top of VelroBexPracticeManager by adding a
 * bottom button bar and a mask view to the shared layout and reacting to practice states. Status
 * updates from updateStatus and events from onEvent both pass through onStateChanged, which keeps
 * at most one timer job in a volatile field and reveals the user view and chat once the practice
 * moves on. updateCamera switches the avatar layout between rectangle and oval styles and, when
 * forced, restarts or drops the view model's countdown. Uploaded images are sent as chat messages,
 * and a "turnto" payload launches a different practice activity.
 */
package com.selnetix.xiaoyu.accompany;

import H1.r_2;

import K5.D_2;
import K5.d0_2;
import K5.m0_2;

import app.accompany.AccompanyViewProvider;
import app.accompany.ChatTimerContinuation;
import app.accompany.CountdownTickContinuation;
import app.accompany.NavigationClickListener;
import app.accompany.ObjectProvider;
import app.accompany.TextSetterEffect;
import app.accompany.TvStateVisibilityEffect;

import app.practice.upload.ScaleAnimator;

import app.context.AppContextHolder;
import handler.MainHandler;

import app.dispatch.ContextHolder;

import app.common.AppUtils;
import app.common.SoundPoolHelper;
import app.common.ToastTask;
import app.common.ViewUtils;

import ai.practice.view.AccompanyBottomBinding;
import ai.practice.view.AiPracticeBinding;
import ai.practice.view.VelroBexBinding;
import ai.practice.view.VelroBexMainBinding;
import ai.practice.view.ChatListBindings;
import ai.practice.view.ConstraintLabelBinding;

import dialog.ConfirmDialog;

import app.practice.HomeFunctionClickHandler;
import app.practice.PracticeType;
import app.practice.PracticeTypes;

import storage.CachePaths;

import app.velrobex.model.AiPracticeStateHolder;
import app.velrobex.model.VelroBexStatusEvent;
import app.velrobex.model.ButtonState;

import r5.g_2;
import r5.h_2;
import r5.i_2;

import w1.a_2;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.f_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.selnetix.xiaoyu.R$mipmap;
import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexStateViewModel;
import com.selnetix.xiaoyu.common.R$drawable;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.data.FileSignRsp;
import com.selnetix.xiaoyu.dictation.SwitchCallback;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public final class AiHomeworkAccompanyPracticeManage extends VelroBexPracticeManager<AiHomeworkAccompanyViewModel> {
    /**
     * Fixed at 10000 ms by the constructor.
     */
    public final long timeoutMs;
    /**
     * Volatile because it is replaced from both onEvent and updateStatus; the old job is always
     * handed a(null) before the field is overwritten or cleared.
     */
    public volatile d0_2 timerJob;
    public final i_2 layoutBinding$delegate;
    public final i_2 bottomBinding$delegate;
    public final i_2 maskBinding$delegate;
    public final i_2 sideBinding$delegate;
    public final f_2 layoutChangeListener;
    public final SwitchCallback skillClickListener;
    /**
     * Stamped with the current wall-clock time on every onEvent.
     */
    public final AtomicLong timeoutTime;

    /**
     * The bottom bar and mask delegates get this manager with indices 5 and 4, and the two
     * layout-parameter delegates come from ObjectProvider 0 and 1; bindViews pairs sideBinding
     * with the bottom bar and layoutBinding with the mask.
     */
    public AiHomeworkAccompanyPracticeManage() {
        this.maskBinding$delegate = new i_2(new AccompanyViewProvider(this, 4));
        this.layoutBinding$delegate = new i_2(new ObjectProvider(0));
        this.bottomBinding$delegate = new i_2(new AccompanyViewProvider(this, 5));
        this.sideBinding$delegate = new i_2(new ObjectProvider(1));
        this.layoutChangeListener = new f_2(this, 2);
        this.skillClickListener = new SwitchCallback(this, 0);
        String cacheDir = CachePaths.INSTANCE.getCacheDir();
        r_2.u(new File(cacheDir), "img_screen_shot.jpg");
        this.timeoutMs = 10000L;
        this.timeoutTime = new AtomicLong(0L);
    }

    /**
     * fromEvent is true when called from onEvent and false from updateStatus. State 29 replaces
     * the timer job with a new ChatTimerContinuation run; any other state drops the job. Example:
     * updateStatus(99, …) only drops the timer, while an event arriving in state 99 also hides the
     * user mask and restores the chat list.
     */
    public final void onStateChanged(int state, boolean fromEvent) {
        if (state == 29) {
            d0_2 job = this.timerJob;
            if (job != null) {
                job.a(null);
            }
            this.timerJob = a_2.K(com.melveren.org.chromium.base.i_2.u(getProvider().activity), null, null, new ChatTimerContinuation(this, null), 3);
        } else {
            d0_2 job = this.timerJob;
            if (job != null) {
                job.a(null);
            }
            this.timerJob = null;
            if (state != 99 || fromEvent) {
                View viewUserMask = ((VelroBexMainBinding) getBinding().avatarBinding).viewUserMask;
                viewUserMask.setVisibility(8);
                View rvChatMessage = ((ChatListBindings) getBinding().chatBinding).rvChatMessage;
                // Only an INVISIBLE (4) list is made VISIBLE again; a GONE list stays hidden.
                if (rvChatMessage.getVisibility() == 4) {
                    View chatList = ((ChatListBindings) getBinding().chatBinding).rvChatMessage;
                    chatList.setVisibility(0);
                }
            }
        }
    }

    public final AccompanyBottomBinding getBottomBinding() {
        return (AccompanyBottomBinding) this.bottomBinding$delegate.getValue();
    }

    public final ConstraintLabelBinding getMaskBinding() {
        return (ConstraintLabelBinding) this.maskBinding$delegate.getValue();
    }

    /**
     * The title is set after super so it replaces whatever the base dialog shows.
     */
    @Override
    public final void showEndLearningDialog() {
        super.showEndLearningDialog();
        ((ConfirmDialog) getProvider().recordLazy.getValue()).titleView.setText("要结束写作业吗？");
    }

    /**
     * Marks the result completed and submits it, unless isModelEnded already reports the model
     * ended.
     */
    @Override
    public final void onComplete() {
        super.onComplete();
        VelroBexPracticeViewModel l = getTalkViewModel();
        if (VelroBexStateViewModel.isModelEnded(l)) {
            return;
        }
        l.resultReq.set_completed(true);
        l.submitResult();
    }

    /**
     * Runs after the base update so that, for type 4, the gray stop icon overrides the base's
     * image.
     */
    @Override
    public final void updatePauseButton(ButtonState state) {
        super.updatePauseButton(state);
        if (state.type == 4) {
            ((VelroBexBinding) getBinding().controlBinding).btnRecord.setImageResource(com.selnetix.xiaoyu.R$drawable.app_ic_stop_gray);
        }
    }

    /**
     * Puts the view model into waiting and state 29, the same state at which onStateChanged starts
     * the timer job, then plays the send sound.
     */
    @Override
    public final void sendPractice() {
        VelroBexStateViewModel model = (AiHomeworkAccompanyViewModel) getPracticeViewModel();
        model.waiting = true;
        model.changeState(29);
        SoundPoolHelper.getInstance().playSound(getContext(), "sound/practice/send.mp3");
    }

    /**
     * Without a "turnto" key the base handles the payload. With one, a version that compareVersion
     * rates above zero ends handling; otherwise speech stops, a start request for the target scene
     * is built with a fresh UUID token, and the activity for that scene's practice type is
     * launched.
     */
    @Override
    public final void handleTurnTo(JSONObject data) {
        if (!data.has("turnto")) {
            super.handleTurnTo(data);
            return;
        }
        String turnTo = data.optString("turnto");
        if (AppUtils.compareVersion(data.optString("version")) > 0) {
            return;
        }
        getPracticeViewModel().stopSpeaking(false);
        a_2.l(turnTo);
        String sceneToken = AiPracticeStateHolder.newUuid();
        AiPracticeStartReq aiPracticeStartReq = new AiPracticeStartReq(turnTo, sceneToken, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16777212, null);
        AppCompatActivity activity = getProvider().activity;
        PracticeType practiceType = PracticeTypes.findByKey(aiPracticeStartReq.getScene_id());
        // findByKey may return null for an unknown scene id, in which case intent is null and no
        // activity is started.
        Intent intent = practiceType != null ? practiceType.createIntent(activity, aiPracticeStartReq) : null;
        if (intent != null) {
            getProvider().activity.startActivity(intent);
        }
    }

    /**
     * Skill picks come back as the "REQ_SKILL_ITEM" fragment result, scoped to the activity, and
     * reach skillClickListener through a HomeFunctionClickHandler. The focusState and statusText
     * flows are collected into view effects.
     */
    @Override
    public final void observeData() {
        super.observeData();
        HomeFunctionClickHandler homeFunctionClickHandler = new HomeFunctionClickHandler(getProvider().activity);
        homeFunctionClickHandler.practiceListener = this.skillClickListener;
        getFragmentManager().setFragmentResultListener("REQ_SKILL_ITEM", getProvider().activity, new ContextHolder(homeFunctionClickHandler, 12));
        collectStateFlow(new TvStateVisibilityEffect(this, null), ((AiHomeworkAccompanyViewModel) getPracticeViewModel()).focusState);
        collectStateFlow(new TextSetterEffect(this, null), ((AiHomeworkAccompanyViewModel) getPracticeViewModel()).statusText);
    }

    /**
     * Must follow super.bindViews because it reads the avatar and control bindings the base has
     * set up. The AI avatar is bound with the current cameraOpen flag and the title is made
     * INVISIBLE.
     */
    @Override
    public final void bindViews(AiPracticeBinding viewBinding) {
        super.bindViews(viewBinding);
        ((VelroBexMainBinding) viewBinding.avatarBinding).root.addOnAttachStateChangeListener(this.layoutChangeListener);
        VelroBexMainBinding velroBexMainBinding = (VelroBexMainBinding) viewBinding.avatarBinding;
        AppCompatImageView ivAiAvatar = velroBexMainBinding.ivAiAvatar;
        View viewAiAvatarMask = velroBexMainBinding.viewAiAvatarMask;
        bindAiAvatar(ivAiAvatar, viewAiAvatarMask, getTalkViewModel().cameraOpen);
        ((VelroBexBinding) viewBinding.controlBinding).tvTitle.setVisibility(4);
        ConstraintLayout root = ((VelroBexBinding) viewBinding.controlBinding).root;
        // The bottom bar and the mask are inserted into the control root, each with its own
        // constraint parameters from the delegates.
        ViewUtils.addWithConstraints(root, getBottomBinding().root, (ConstraintLayout.LayoutParams) this.sideBinding$delegate.getValue());
        ViewUtils.addWithConstraints(root, getMaskBinding().root, (ConstraintLayout.LayoutParams) this.layoutBinding$delegate.getValue());
        AccompanyBottomBinding bottomBinding = getBottomBinding();
        // The bar's root gets its own click listener; the four buttons get AccompanyViewProvider
        // with indices 0 to 3, separate from the 4 and 5 used for the mask and bar.
        bottomBinding.root.setOnClickListener(new NavigationClickListener(0));
        AppCompatImageView btnCamera = bottomBinding.btnCamera;
        ViewUtils.setOnClick(btnCamera, new AccompanyViewProvider(this, 0));
        AppCompatTextView btnQuestion = bottomBinding.btnQuestion;
        ViewUtils.setOnClick(btnQuestion, new AccompanyViewProvider(this, 1));
        AppCompatTextView btnExplain = bottomBinding.btnExplain;
        ViewUtils.setOnClick(btnExplain, new AccompanyViewProvider(this, 2));
        AppCompatImageView btnSkills = bottomBinding.btnSkills;
        ViewUtils.setOnClick(btnSkills, new AccompanyViewProvider(this, 3));
    }

    /**
     * Reapplies the shared camera and chat-record flags from AiPracticeStateHolder, acting only
     * when they differ from the view model, so changes made while paused show up on return.
     */
    @Override
    public final void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        if (getTalkViewModel().cameraOpen != AiPracticeStateHolder.userCameraOn) {
            getTalkViewModel().cameraOpen = AiPracticeStateHolder.userCameraOn;
            updateCamera(getTalkViewModel().cameraOpen, false);
            ((ScaleAnimator) recorderLazy.getValue()).animateScale(getTalkViewModel().cameraOpen);
        }
        if (getTalkViewModel().subtitleStyle.selected != AiPracticeStateHolder.chatRecordOn) {
            getTalkViewModel().subtitleStyle.selected = AiPracticeStateHolder.chatRecordOn;
            applyStateUpdate(getTalkViewModel().subtitleStyle);
        }
    }

    /**
     * The timestamp and onStateChanged run before the filter, so even swallowed events refresh
     * them. Type 18 events carrying an AiPracticeStartRsp never reach the base handler.
     */
    @Override
    public final void onEvent(VelroBexStatusEvent event) {
        this.timeoutTime.set(System.currentTimeMillis());
        onStateChanged(getTalkViewModel().state.get(), true);
        if (event.type == 18 && (event.data instanceof AiPracticeStartRsp)) {
            return;
        }
        super.onEvent(event);
    }

    /**
     * State 10002 ends the session: it shows the end toast, completes, and skips the base update.
     * Otherwise, after the base update, the bottom bar is GONE for states 31 to 39 and VISIBLE for
     * 2 or below, 99 or above, or 29. All other states leave it as is; for example 35 hides it, 29
     * shows it and 50 changes nothing.
     */
    @Override
    public final void updateStatus(int state, int subState) {
        onStateChanged(state, false);
        if (state == 10002) {
            // Shows the toast right away on the main thread, otherwise posts it there
            i_2 toastHolder = AppUtils.toastHolder;
            ToastTask toastTask = new ToastTask("本次写作业已结束", 0);
            Context context = AppContextHolder.context;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                toastTask.run();
            } else {
                MainHandler.get().post(toastTask);
            }
            // onComplete submits the result unless the model has already ended.
            onComplete();
            return;
        }
        super.updateStatus(state, subState);
        if (state <= 39 && state >= 31) {
            ConstraintLayout a = getBottomBinding().root;
            a.setVisibility(8);
        } else if (state <= 2 || state >= 99 || state == 29) {
            ConstraintLayout a2 = getBottomBinding().root;
            a2.setVisibility(0);
        }
    }

    @Override
    public final float getFaceDetectionFrameRate(AiPracticeStartRsp rsp) {
        // Always 3 frames a second for this practice, whatever the start response holds.
        return 3.0f;
    }

    /**
     * speaking true gives the avatar area rectangle backgrounds and moves the motion layout to its
     * end; false gives oval backgrounds and moves it to its start. The mask view is VISIBLE only
     * while speaking.
     */
    @Override
    public final void updateCamera(boolean speaking, boolean force) {
        super.updateCamera(speaking, force);
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        if (speaking) {
            VelroBexMainBinding velroBexMainBinding = (VelroBexMainBinding) getBinding().avatarBinding;
            velroBexMainBinding.cardBackground.setBackgroundResource(R$drawable.rect_000000_r24);
            velroBexMainBinding.userAvatarFrame.setBackgroundResource(R$drawable.rect_000000_r24);
            velroBexMainBinding.viewUserMask.setBackgroundResource(R$drawable.rect_000_a50_r24);
            velroBexMainBinding.speakingBackground.setBackgroundResource(R$mipmap.app_pic_speaking_rect_bg);
            AppCompatImageView ivAiAvatar = velroBexMainBinding.ivAiAvatar;
            View viewAiAvatarMask = velroBexMainBinding.viewAiAvatarMask;
            bindAiAvatar(ivAiAvatar, viewAiAvatarMask, true);
            // RESUMED is the highest lifecycle state, so the transition animates only while the
            // activity is resumed. In any lower state the progress jumps straight to 1.
            if (getProvider().activity.getLifecycle().getCurrentState().compareTo(resumed) < 0 ? false : true) {
                velroBexMainBinding.root.transitionToEnd();
            } else {
                velroBexMainBinding.root.setProgress(1.0f);
            }
        } else {
            VelroBexMainBinding velroBexMainBinding2 = (VelroBexMainBinding) getBinding().avatarBinding;
            velroBexMainBinding2.userAvatarFrame.setBackgroundResource(R$drawable.oval_black_a50);
            velroBexMainBinding2.viewUserMask.setBackgroundResource(R$drawable.oval_black_a50);
            velroBexMainBinding2.speakingBackground.setBackgroundResource(R$mipmap.app_pic_speaking_avatar_bg);
            velroBexMainBinding2.root.transitionToStart();
            AppCompatImageView ivAiAvatar2 = velroBexMainBinding2.ivAiAvatar;
            View viewAiAvatarMask2 = velroBexMainBinding2.viewAiAvatarMask;
            bindAiAvatar(ivAiAvatar2, viewAiAvatarMask2, false);
            // When the activity is not resumed, the progress is set straight to 0 instead.
            if (getProvider().activity.getLifecycle().getCurrentState().compareTo(resumed) >= 0) {
                velroBexMainBinding2.root.transitionToStart();
            } else {
                velroBexMainBinding2.root.setProgress(0.0f);
            }
        }
        View root = getMaskBinding().root;
        root.setVisibility(speaking ? 0 : 8);
        // When forced, an open camera gets a fresh CountdownTickContinuation job, with any old one
        // handed a(null) first. A closed camera calls updateTimer(false) and hands the existing
        // job a(null).
        if (force) {
            AiHomeworkAccompanyViewModel model = (AiHomeworkAccompanyViewModel) getPracticeViewModel();
            if (model.cameraOpen) {
                m0_2 countdownJob = model.countdownJob;
                if (countdownJob != null) {
                    countdownJob.a(null);
                }
                model.countdownJob = a_2.K(D_2.n(model), null, null, new CountdownTickContinuation(model, null), 3);
            } else {
                model.updateTimer(false);
                m0_2 countdownJob = model.countdownJob;
                if (countdownJob != null) {
                    countdownJob.a(null);
                }
            }
        }
    }

    /**
     * With the camera open, speech stops and the user avatar bitmap is reloaded into the mask
     * view.
     */
    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        if (getTalkViewModel().cameraOpen) {
            getPracticeViewModel().stopSpeaking(false);
            AppCompatImageView viewUserMask = ((VelroBexMainBinding) getBinding().avatarBinding).viewUserMask;
            loadUserAvatarBitmap(viewUserMask);
        }
    }

    /**
     * A g_2 result takes its message from the Throwable that h_2.a returns, or a fixed
     * upload-failure text when there is none, and re-enters recording only if the practice has
     * started. Any other result sends the file's oss key, or "" when the sign or key is null, and
     * hides the bottom bar.
     */
    @Override
    public final void onImageUploaded(String path, FileSignRsp fileSign, Object result) {
        if (result instanceof g_2) {
            Throwable error = h_2.a(result);
            String message;
            if (error == null || (message = error.getMessage()) == null) {
                message = "上传图片失败";
            }
            AppUtils.showMessage(message);
            if (this.started) {
                getTalkViewModel().tryEnterRecording(true);
            }
            return;
        }
        VelroBexPracticeViewModel l = getTalkViewModel();
        String oss_key;
        if (fileSign == null || (oss_key = fileSign.getOss_key()) == null) {
            oss_key = "";
        }
        l.sendMessage(null, r_2.L(oss_key));
        ConstraintLayout a = getBottomBinding().root;
        a.setVisibility(8);
    }
}
