/*
 * Abstract base for screens that show one AI practice result, taken from the PARAMS_DATA extra or
 * fetched through LoadPracticeResultContinuation for the PARAMS_SCENE scene. bindResult stores the
 * result, retitles the top bar when the scene changes and passes the result to the onResultLoaded
 * and renderResult hooks that subclasses override. While the status is waiting, it launches
 * DelayedFinishContinuation until 30 seconds after the first waiting result. Fetching and the two
 * image actions are gated by fields that hold the earliest time a call may run again.
 * retryPractice rebuilds a TYPE_REDO start request from the result and launches it through
 * resultLauncher.
 */
package com.selnetix.xiaoyu.practice;

import app.practice.PracticeType;
import app.practice.PracticeTypes;

import B5.l_2;

import events.FragmentResultBus;

import app.events.AppHost;

import K5.L_2;

import N5.y_2;

import app.common.ViewUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import toast.ToastHandle;

import c2.a_2;

import ai.practice.view.ShareExtraLayoutBinding;

import com.selnetix.xiaoyu.common.R$drawable;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.dictation.SwitchCallback;
import com.drametro.views.IconTextView;
import com.drametro.views.TopBar;

import app.debug.DialogClickHandler;

import androidx.activity.result.ActivityResultLauncher;

import h.i_2;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.practice.result.SaveBitmapToGallery;
import app.practice.result.PracticeResultLazy;
import app.practice.result.LoadPracticeResultContinuation;
import app.practice.result.DelayedFinishContinuation;
import app.practice.result.ShareBitmap;
import practiceui.ResultEventObserver;
import practiceui.ResultEventObserver2;
import app.practice.result.ReportRecordPopupWindow;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;

import app.paging.DialogToast;

public abstract class BasePracticeResultActivity<VB extends a_2> extends BaseBindingActivity<VB> {
    public static final int COMPANION;
    /** Read by the merged click handlers when they touch this class (as COMPANION). */
    public static final int INITIAL_STATE = 0;
    /**
     * Only bindResult sets this; while it is null retryPractice does nothing and buildStartReq
     * returns null.
     */
    public AiPracticeResultRsp result;
    /**
     * Time of the first waiting result, 0 until then; bindResult measures its 30 second window
     * from here.
     */
    public long startTime;
    /**
     * Earliest time at which generateShareCard or generatePosterCard may run again; the two share
     * this one gate.
     */
    public long lastActionTime;
    /**
     * Earliest time at which fetchResult may run again.
     */
    public long lastFetchTime;
    /**
     * Registered while fields are initialized, so before the activity starts, as
     * registerForActivityResult requires; results go to SwitchCallback case 8.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new i_2(), new SwitchCallback(this, 8));
    /** The other version's names of result and resultLauncher. */
    public AiPracticeResultRsp resultRsp;
    /**
     * The same launcher object as resultLauncher, not a second registration.
     */
    public final ActivityResultLauncher pageLauncher = resultLauncher;
    public final r5.i_2 sceneIdLazy;
    /**
     * Scene key now shown: empty at first, then set from PARAMS_SCENE or a bound result, and
     * compared in bindResult to decide on a retitle; getSceneId does not read this field.
     */
    public String sceneId;
    /**
     * Pattern gives month, day and 24-hour time, formatted with the device's default locale.
     */
    public final SimpleDateFormat dateFormat;
    public final r5.i_2 viewModelLazy;

    static {
        COMPANION = 0;
    }

    public BasePracticeResultActivity(l_2 inflater) {
        super(inflater);
        this.sceneIdLazy = new r5.i_2(new PracticeResultLazy(this, 0));
        this.sceneId = "";
        this.dateFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
        this.viewModelLazy = new r5.i_2(new PracticeResultLazy(this, 1));
    }

    /**
     * Returns what PracticeResultLazy case 1 produced, cast to ReportRecordPopupWindow.
     */
    public final ReportRecordPopupWindow getViewModel() {
        return (ReportRecordPopupWindow) this.viewModelLazy.getValue();
    }

    /**
     * Reads sceneIdLazy (PracticeResultLazy case 0), not the sceneId field; getRecordId returns
     * the same value.
     */
    public final String getSceneId() {
        return (String) this.sceneIdLazy.getValue();
    }

    /** The record id of the shown result (the PARAMS_ID extra, which sceneIdLazy holds). */
    public final String getRecordId() {
        return (String) this.sceneIdLazy.getValue();
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        
        // A result passed in the intent is shown directly and no fetch is made; otherwise the
        // scene key sets the title and a fetch follows.
        AiPracticeResultRsp aiPracticeResultRsp = (AiPracticeResultRsp) getIntent().getParcelableExtra("PARAMS_DATA");
        if (aiPracticeResultRsp != null) {
            bindResult(aiPracticeResultRsp);
        } else {
            String scene = getIntent().getStringExtra("PARAMS_SCENE");
            // A missing scene becomes the empty string; if no practice type matches it,
            // setTopBarTitle uses its default title.
            if (scene == null) {
                scene = "";
            }
            this.sceneId = scene;
            setTopBarTitle(PracticeTypes.findByKey(scene));
            fetchResult();
        }
        
        // Both observers watch the same AppHost.eventFlow with this activity as owner.
        y_2 eventBus = AppHost.eventFlow;
        FragmentResultBus.observe(this, eventBus, new ResultEventObserver(this, null));
        FragmentResultBus.observe(this, eventBus, new ResultEventObserver2(this, null));
    }

    public static void bindUserInfo(ShareExtraLayoutBinding shareExtraLayoutBinding) {
        AppUserInfo appUserInfo = AccountSession.currentAccount;
        // Without a current account the avatar and nickname views are left unchanged.
        if (appUserInfo != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) shareExtraLayoutBinding.ivUserAvatar;
            ViewUtils.loadImage(appCompatImageView, appUserInfo.avatar);
            shareExtraLayoutBinding.nicknameView.setText(appUserInfo.nickname);
        }
    }

    public final void fetchResult() {
        // Example: a fetch at t=10000 ms sets the gate to 12000, so a call at 11500 returns and
        // one at 12000 runs.
        if (System.currentTimeMillis() < this.lastFetchTime) {
            return;
        }
        this.lastFetchTime = System.currentTimeMillis() + 2000L;
        w1.a_2.K(com.melveren.org.chromium.base.i_2.u(this), null, null, new LoadPracticeResultContinuation(this, null), 3);
    }

    public void onResultEmpty() {
    }

    public final void bindResult(AiPracticeResultRsp result) {
        // The result is stored in both result and resultRsp, so code reading either field sees it.
        this.result = result;
        this.resultRsp = result;
        // When a_2.e returns false for the current and new scene keys, the result's scene replaces
        // sceneId and the title is rebuilt from it.
        if (!w1.a_2.e(this.sceneId, result.getScene_id())) {
            this.sceneId = result.getScene_id();
            setTopBarTitle(PracticeTypes.findByKey(result.getScene_id()));
        }
        onResultLoaded(result);
        // 状态为 waiting 时在 30 秒内继续轮询
        if (w1.a_2.e(result.getStatus(), "waiting") && (this.startTime == 0L || System.currentTimeMillis() - this.startTime < 30000L)) {
            // startTime is set only on the first waiting result: with that at t=0, a waiting
            // result at 29 s launches DelayedFinishContinuation again and one at 31 s does not.
            if (this.startTime <= 0L) {
                this.startTime = System.currentTimeMillis();
            }
            w1.a_2.K(com.melveren.org.chromium.base.i_2.u(this), null, null, new DelayedFinishContinuation(this, null), 3);
        }
    }

    public final void generateShareCard(ShareExtraLayoutBinding shareExtraLayoutBinding, ViewGroup viewGroup) {
        // Example: a poster request 1 s after a share card request is dropped, since both use
        // lastActionTime.
        if (System.currentTimeMillis() < this.lastActionTime) {
            return;
        }
        this.lastActionTime = System.currentTimeMillis() + 3000L;
        ToastHandle showToast = DialogToast.showToast(this);
        // The toast shown above is passed with both views and this activity into
        // SaveBitmapToGallery, launched with L_2.b.
        w1.a_2.K(com.melveren.org.chromium.base.i_2.u(this), L_2.b, null, new SaveBitmapToGallery(shareExtraLayoutBinding, viewGroup, this, showToast, null), 2);
    }

    public final void generatePosterCard(ShareExtraLayoutBinding data, ViewGroup originalRoot) {
        if (System.currentTimeMillis() < this.lastActionTime) {
            return;
        }
        this.lastActionTime = System.currentTimeMillis() + 3000L;
        ToastHandle showToast = DialogToast.showToast(this);
        // Same gate and toast as generateShareCard, but the work goes to ShareBitmap, which is not
        // given this activity.
        w1.a_2.K(com.melveren.org.chromium.base.i_2.u(this), L_2.b, null, new ShareBitmap(data, originalRoot, showToast, null), 2);
    }

    public void retryPractice() {
        AiPracticeResultRsp result = this.result;
        if (result != null) {
            String articleTitle = result.getArticle_title();
            // The redo request copies scene, chapter, image, words, article and lesson from the
            // result and is marked TYPE_REDO; the article title falls back to the result's title
            // when it is null.
            AiPracticeStartReq aiPracticeStartReq = new AiPracticeStartReq(result.getScene_id(), "", null, null, result.getUser_chapter(), result.getInput_image_url(), result.getInput_words(), articleTitle == null ? result.getTitle() : articleTitle, result.getArticle_content(), null, result.getTitle(),
                    null, null, result.getLesson_id(), null, null, null, null, null, null, null, null, null, "TYPE_REDO", 8126464, null);
            PracticeType practiceType = PracticeTypes.findByKey(aiPracticeStartReq.getScene_id());
            // Nothing launches when the scene has no PracticeType or createIntent returns null; a
            // launched screen's result comes back to SwitchCallback case 8.
            Intent intent = practiceType != null ? practiceType.createIntent(this, aiPracticeStartReq) : null;
            if (intent != null) {
                this.resultLauncher.launch(intent);
            }
        }
    }

    /**
     * The record menu's "fixed result" entry (PracticeResultClickListener 0): screens with a
     * correction flow open their correction screen here; the others have nothing to open.
     */
    public void openReviseActivity() {
    }

    /** Shows a loaded result; the other version's screens do it in renderResult. */
    public void onResultLoaded(AiPracticeResultRsp aiPracticeResultRsp) {
        // A subclass may override either hook; overriding this one without calling super means
        // renderResult is never called.
        renderResult(aiPracticeResultRsp);
    }

    public void renderResult(AiPracticeResultRsp aiPracticeResultRsp) {
    }

    /** The other version's step to the next practice; nothing in this version calls it (the redo is retryPractice). */
    public void goNext() {
    }

    /** The shown record as a start request (its scene, id and words), as the other version hands it on; null before a result. */
    public AiPracticeStartReq buildStartReq() {
        AiPracticeResultRsp rsp = this.result;
        return rsp == null ? null : new AiPracticeStartReq(rsp.getScene_id(), getRecordId(), null, null, null, null, rsp.getInput_words(),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ~(1 | 2 | 1 << 6) & 0xFFFFFF, null);
    }

    /** The other version's name of bindUserInfo. */
    public static void bindShareExtra(binding.ShareExtraBinding shareExtra) {
        // The cast throws ClassCastException unless shareExtra is a ShareExtraLayoutBinding.
        bindUserInfo((ShareExtraLayoutBinding) shareExtra);
    }

    public void setTopBarTitle(PracticeType practiceType) {
        TextView titleText;
        String str = practiceType != null ? practiceType.title : null;
        // The fixed default title is used when no type is given or the type's title is null.
        if (str == null) {
            str = "学习详情";
        }
        TopBar topBar = this.topBar;
        // Returns without effect when there is no top bar or it has no title view.
        if (topBar == null || (titleText = topBar.getTitle()) == null) {
            return;
        }
        titleText.setText(str);
    }

    @Override
    public void setupTopBar(TopBar topBar) {
        // The right icon becomes the more-dots image, and a tap goes to DialogClickHandler case 15
        // with this activity and the bar.
        topBar.getRightImage().setImageOnly(R$drawable.ic_more_black_dot);
        topBar.getRightImage().setGravity(8388613);
        IconTextView rightImage = topBar.getRightImage();
        ViewUtils.setClickListener(rightImage, new DialogClickHandler(15, this, topBar));
    }
}
