/*
 * Practice confirm screen whose bottom MultiBottomMenuView shows one tab per practice source held
 * by CaptureSourceViewModel. Tab selection is handled by TabSelectHandler, and later source
 * changes by SourceTabUpdateCoroutine. The view model is handed to the base class through
 * createViewModelBy, so both work on one object. PracticeResultListener receives both picker
 * activity results and PARAMS_RESULT fragment results. navigateToPractice sends starts with more
 * than one source straight to the practice type's container activity and leaves the rest to the
 * base class.
 */
package com.selnetix.xiaoyu.practice;

import app.practice.PracticeType;
import app.practice.PracticeTypes;

import media.MediaNavigator;

import app.events.AppHost;

import app.common.AppUtils;

import app.capture.TabSelectHandler;

import events.FragmentResultBus;

import ai.practice.view.MenuBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.capture.MultiBottomMenuView;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

import app.practice.result.PracticeSource;
import app.practice.result.ConfirmActivityInflater;
import app.practice.result.ConfirmLazyFactory;
import app.practice.result.PracticeResultListener;
import app.practice.result.SourceTabUpdateCoroutine;

import r5.i_2;

import s5.j_2;

public final class CaptureSourcePracticeConfirmActivity extends BasePracticeConfirmActivity<MenuBinding> {
    public static final int COMPANION;
    /** Class-init constant read by its helpers (ConfirmLazyFactory, PracticeResultListener, SourceTabUpdateCoroutine). */
    public static final int INITIAL_STATE = 0;
    public final i_2 lazyIdList;
    /**
     * ConfirmLazyFactory case 1; getCaptureViewModel casts its value to CaptureSourceViewModel.
     */
    public final i_2 viewModelLazy4;
    public final i_2 lazyLabels;
    public final ActivityResultLauncher pickerLauncher;

    static {
        COMPANION = 0;
    }

    public CaptureSourcePracticeConfirmActivity() {
        super(ConfirmActivityInflater.inflater);
        this.lazyIdList = new i_2(new ConfirmLazyFactory( this, 0));
        this.viewModelLazy4 = new i_2(new ConfirmLazyFactory( this, 1));
        this.lazyLabels = new i_2(new ConfirmLazyFactory( this, 2));
        // Registered in the constructor, before the activity starts, as registerForActivityResult
        // requires.
        this.pickerLauncher = registerForActivityResult(new h.i_2(), new PracticeResultListener( this));
    }

    @Override
    public final boolean hasTopBar() {
        return false;
    }

    public final CaptureSourceViewModel getCaptureViewModel() {
        return (CaptureSourceViewModel) viewModelLazy4.getValue();
    }

    @Override
    public final BasePracticeConfirmViewModel createViewModelBy() {
        // Whatever the base class gets through createViewModelBy is the same object this class
        // reads for its tabs.
        return getCaptureViewModel();
    }

    @Override
    public final void applyWindowFlags(Window window) {
        super.applyWindowFlags(window);
        // Set after super so this color replaces any navigation bar color the base step chose.
        window.setNavigationBarColor(-16777216);
    }

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        ((MenuBinding) getBinding()).menuView.setTabSelect(new TabSelectHandler(this, 1));
        MultiBottomMenuView multiBottomMenuView = ((MenuBinding) getBinding()).menuView;
        ArrayList<PracticeSource> sourceList = getCaptureViewModel().sourceList;
        ArrayList arrayList = new ArrayList(s5.j_2.d0(sourceList));
        
        // One label per source, in list order; a null bottomHint becomes an empty label so tabs
        // stay aligned with sources by index.
        for (PracticeSource practiceSource : sourceList) {
            String str = practiceSource.bottomHint;
            if (str == null) {
                str = "";
            }
            arrayList.add(str);
        }
        
        multiBottomMenuView.setTabs(arrayList);
        // Later source updates from sourceFlow are handled by SourceTabUpdateCoroutine with this
        // activity as owner.
        FragmentResultBus.observe(this, getCaptureViewModel().sourceFlow, new SourceTabUpdateCoroutine(this, null));
        // A second PracticeResultListener receives PARAMS_RESULT fragment results.
        getSupportFragmentManager().setFragmentResultListener("PARAMS_RESULT", this, new PracticeResultListener(this));
    }

    @Override
    public final void navigateToPractice(AiPracticeStartRsp startRsp) {
        Integer source_size;
        AiPracticeExtraParam extra_param = startRsp.getExtra_param();
        // 多个来源时直接进入练习容器页
        if (extra_param != null && (source_size = extra_param.getSource_size()) != null && source_size.intValue() > 1) {
            PracticeType practiceType = PracticeTypes.findByKey(startRsp.getScene_id());
            Intent intent = null;
            if (practiceType != null) {
                // The container intent carries the whole start response under PARAMS_DATA.
                Intent intent2 = new Intent(this, practiceType.containerActivity);
                intent2.putExtra("PARAMS_DATA", startRsp);
                intent = intent2;
            }
            // An unknown scene shows a notice and starts nothing.
            if (intent == null) {
                AppUtils.showMessage("功能研发测试中，敬请期待...");
                return;
            }
            AppHost instance = AppHost.instance;
            // The response is emitted through AppHost before the container activity is started.
            AppHost.emitEvent(startRsp);
            startActivity(intent);
            if ((Object) this instanceof VelroBexContainerActivity) {
                MediaNavigator.navigate(this, 3);
                return;
            }
            return;
        }
        // Reached when extra_param or source_size is null or source_size is at most 1; for example
        // one source goes here while two open the container.
        super.navigateToPractice(startRsp);
    }
}
