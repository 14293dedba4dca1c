/*
 * Root of the manager chain and an activity lifecycle observer. It holds the view binding, the
 * host provider and the start response; their getters throw while the field is unassigned, so the
 * owner must set them before use. Coroutines launched through launchJob and launchTask run in the
 * activity's lifecycle scope and are kept in jobs, which onDestroy cancels. Activity results come
 * back as status events and are routed by the launch type that handleIntent saved in preferences.
 * startNewPractice either restarts the practice inside this screen or replaces the screen with
 * another activity.
 */
package com.selnetix.xiaoyu.ai.manager;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.callback.BinaryOperation;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.data.AiPracticeSuperior;
import com.melveren.org.chromium.base.AndroidUtils;

import ai.practice.view.AiPracticeBinding;

import dialog.ToastDialog;

import kotlinx.coroutines.flow.Flow;

import ai.talk.host.VelroBexPracticeHost;
import ai.talk.host.PracticeStartHandler;

import java.util.ArrayList;

import coroutines.CancelHandle;
import coroutines.StandaloneJob;

import logging.Logger;

import app.velrobex.model.VelroBexStatusEvent;

import app.practice.PracticeType;
import app.practice.PracticeTypes;

import lazy.Lazy;

import support.KotlinSupport;

import app.ai.talk.AwaitAndRunTask;
import app.ai.talk.RootViewFactory;
import app.ai.talk.SendPayloadTask;

import app.paging.DialogToast;

import app.common.AppUtils;
import app.common.PrefUtils;

public abstract class VelroBexRootManager implements DefaultLifecycleObserver {
    /**
     * Read through getBinding, which throws while this is null.
     */
    public AiPracticeBinding binding;
    public VelroBexPracticeHost provider;
    public AiPracticeStartRsp params;
    public boolean isLandscape;
    public boolean active;
    /** Set by the host once observeData has run for this manager (it runs once per manager). */
    public boolean viewsReady;
    /**
     * Preference key: handleIntent stores 1 under it, and onEvent passes the stored value to
     * onActivityResult as the request type.
     */
    public final String launchTypeKey;
    public final Lazy viewModelLazy;
    /**
     * Filled by launchJob and launchTask; onDestroy cancels every handle and empties the list.
     */
    public final ArrayList<CancelHandle> jobs;
    public final Lazy lazyHelper;

    public VelroBexRootManager() {
        launchTypeKey = "AI_TALK_LAUNCH_TYPE";
        RootViewFactory viewModelFactory = new RootViewFactory(this, 0);
        viewModelLazy = new Lazy(viewModelFactory);
        jobs = new ArrayList<>();
        RootViewFactory helperFactory = new RootViewFactory(this, 1);
        lazyHelper = new Lazy(helperFactory);
    }

    /** The host activity (VelroBexAnimManager narrows it to final). */
    public android.content.Context getContext() {
        return getProvider().activity;
    }

    public final Application getApplication() {
        return getProvider().activity.getApplication();
    }

    public final void launchJob(BinaryOperation binaryOperation, Flow flow) {
        StandaloneJob launch = KotlinSupport.launch(AndroidUtils.getLifecycleScope(getProvider().activity), null, null, new SendPayloadTask(flow, binaryOperation, null), 3);
        this.jobs.add(launch);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    public final void launchTask(BinaryOperation binaryOperation, Flow flow) {
        StandaloneJob launch = KotlinSupport.launch(AndroidUtils.getLifecycleScope(getProvider().activity), null, null, new AwaitAndRunTask(flow, binaryOperation, null), 3);
        this.jobs.add(launch);
    }

    /** Collects a state flow as launchTask does (the name some leaf managers use). */
    public final void collectStateFlow(BinaryOperation binaryOperation, Flow flow) {
        launchTask(binaryOperation, flow);
    }

    /** Collects every value of a flow as launchJob does (the name some leaf managers use). */
    public final void collectFlow(BinaryOperation binaryOperation, Flow flow) {
        launchJob(binaryOperation, flow);
    }

    public void finishHost() {
        getProvider().activity.finish();
    }

    public final FragmentManager getFragmentManager() {
        return getProvider().activity.getSupportFragmentManager();
    }

    /**
     * Throws an uninitialized-property exception through the helper when binding has not been
     * assigned; getStartParams and getProvider follow the same pattern.
     */
    public final AiPracticeBinding getBinding() {
        AiPracticeBinding aiPracticeBinding = this.binding;
        if (aiPracticeBinding != null) {
            return aiPracticeBinding;
        }
        KotlinSupport.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final AiPracticeStartRsp getStartParams() {
        AiPracticeStartRsp aiPracticeStartRsp = this.params;
        if (aiPracticeStartRsp != null) {
            return aiPracticeStartRsp;
        }
        KotlinSupport.throwUninitializedPropertyAccessException("params");
        throw null;
    }

    /** The start response under the name the function manager, the host and the leaf managers read it by. */
    public final AiPracticeStartRsp getStartRsp() {
        return getStartParams();
    }

    public final VelroBexPracticeHost getProvider() {
        VelroBexPracticeHost velroBexPracticeHost = this.provider;
        if (velroBexPracticeHost != null) {
            return velroBexPracticeHost;
        }
        KotlinSupport.throwUninitializedPropertyAccessException("provider");
        throw null;
    }

    public VelroBexPracticeViewModel getViewModel() {
        return (VelroBexPracticeViewModel) viewModelLazy.getValue();
    }

    public void onActivityResult(int i, ActivityResult activityResult) {
    }

    /**
     * z true stops the audio preview. Otherwise the new orientation is applied, which also re-runs
     * onBindingReady.
     */
    public void onConfigurationChanged(boolean z, Configuration configuration) {
        if (z) {
            getProvider().audioSession.stopPreview();
        } else {
            applyOrientation(configuration);
        }
    }

    public void onEvent(VelroBexStatusEvent velroBexStatusEvent) {
        // Only events of kind 14 whose payload is an ActivityResult are forwarded; every other
        // event is ignored here.
        if (velroBexStatusEvent.kind == 14) {
            Object payload = velroBexStatusEvent.payload;
            if (!(payload instanceof ActivityResult)) {
                payload = null;
            }
            ActivityResult activityResult = (ActivityResult) payload;
            if (activityResult != null) {
                onActivityResult(PrefUtils.getPrefInt(this.launchTypeKey), activityResult);
            }
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Cancels every launched job before clearing the list, so no coroutine outlives the
        // manager. The active flag is then cleared.
        for (CancelHandle handle : this.jobs) {
            handle.cancel(null);
        }
        this.jobs.clear();
        this.active = false;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    public void onPositionChanged(int i, int i2) {
    }

    public void onVisibilityChanged(int i, int i2, boolean z) {
    }

    public void onBindingReady(AiPracticeBinding aiPracticeBinding) {
    }

    /**
     * Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, and flag 1024 is
     * WindowManager.LayoutParams.FLAG_FULLSCREEN. Landscape therefore goes full screen, and
     * portrait clears the flag. onBindingReady then runs again so subclasses can rebind their
     * views.
     */
    public final void applyOrientation(Configuration configuration) {
        boolean z = true;
        if (configuration.orientation != 2) {
            z = false;
        }
        this.isLandscape = z;
        if (z) {
            getProvider().activity.getWindow().addFlags(1024);
        } else {
            getProvider().activity.getWindow().clearFlags(1024);
        }
        onBindingReady(getBinding());
    }

    /**
     * Launches through the host's result launcher and records launch type 1, which onEvent later
     * reads to route the result.
     */
    public void handleIntent(Intent intent) {
        getProvider().resultLauncher.launch(intent);
        PrefUtils.putPref(1, this.launchTypeKey);
    }

    /**
     * An unknown scene id shows a message, logs it and stops. A "waterfall" source keeps a
     * superior: the one in extra_param, or a new one built from the record id, so no extra_param
     * gives AiPracticeSuperior(record_id). Any other source clears it. A type that does not match
     * the request gets an intent for another activity; if one is built, the audio session is
     * released and this activity is replaced, and if none is built, nothing happens. A matching
     * type restarts in place through PracticeStartHandler, with a toast dialog shown.
     */
    public final void startNewPractice(AiPracticeStartReq aiPracticeStartReq, String str) {
        VelroBexPracticeHost provider = getProvider();
        AiPracticeStartRsp startParams = getStartParams();
        PracticeType findByKey = PracticeTypes.findByKey(aiPracticeStartReq.getScene_id());
        if (findByKey == null) {
            AppUtils.showMessage("功能研发测试中，敬请期待...");
            Logger.info("startNewPractice fail:unmatched scene id " + aiPracticeStartReq.getScene_id());
            return;
        }
        if (!KotlinSupport.areEqual("waterfall", str)) {
            aiPracticeStartReq.setSuperior(null);
        } else {
            AiPracticeExtraParam extra_param = startParams.getExtra_param();
            AiPracticeSuperior superior = extra_param != null ? extra_param.getSuperior() : null;
            if (superior == null) {
                superior = new AiPracticeSuperior(startParams.getRecord_id());
            }
            aiPracticeStartReq.setSuperior(superior);
        }
        if (!findByKey.matchesRequest(aiPracticeStartReq)) {
            AppCompatActivity appCompatActivity = provider.activity;
            Intent createIntent = findByKey.createIntent(appCompatActivity, aiPracticeStartReq);
            if (createIntent != null) {
                provider.audioSession.release();
                appCompatActivity.startActivity(createIntent);
                appCompatActivity.finish();
                return;
            }
            return;
        }
        AppCompatActivity appCompatActivity2 = provider.activity;
        ToastDialog showToast = DialogToast.showToast(appCompatActivity2);
        KotlinSupport.launch(AndroidUtils.getLifecycleScope(appCompatActivity2), null, null, new PracticeStartHandler(aiPracticeStartReq, showToast, startParams, provider, null), 3);
    }

    /**
     * Each leaf manager supplies the view model it works with.
     */
    public abstract VelroBexPracticeViewModel getPracticeViewModel();
}
