/*
 * Screen that lists plan content in a RecyclerView backed by a ReadingCompanionAdapter and starts
 * a practice from the title-view button. Loading runs through planLoader, a ThrottledRunner that
 * is triggered once the view is ready and again on each resume that finds needsRefresh set. Events
 * on AppHost.eventFlow are collected by a ReadingPlanResultCollector. A started practice goes to
 * the container activity registered for its scene.
 */
package com.selnetix.xiaoyu.companion;

import app.practice.PracticeType;
import app.practice.PracticeTypes;

import media.AvatarCropFragment;

import events.FragmentResultBus;

import app.events.AppHost;

import app.dialog.BindingViewHolder;

import app.common.ThrottledRunner;
import app.common.ViewUtils;
import app.common.AppUtils;

import app.companion.ui.ReadingPlanActions;
import app.companion.ui.ReadingPlanInflater;
import app.companion.ui.ReadingPlanResultCollector;
import app.companion.ui.CardSpacingDecoration;
import app.companion.ui.CompanionOptionPopup;
import app.companion.ui.ReadingCompanionAdapter;
import app.companion.ui.ReadingUiTask;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ai.practice.view.ListWithTitleBinding;
import binding.ReadingPagerBinding;

import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.common.R$color;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity;
import com.drametro.views.IconTextView;
import com.drametro.views.TopBar;

import java.util.ArrayList;

import q0.o_2;

import r5.i_2;

import w1.a_2;

public final class ReadingPlanActivity extends BasePracticeConfirmActivity<ListWithTitleBinding> {
    public static final int requestCode = 0;
    public final i_2 planAdapter$delegate;
    public boolean needsRefresh;
    public ArrayList pendingItems;
    public final i_2 pagerAdapter$delegate;
    public final ThrottledRunner planLoader;

    public ReadingPlanActivity() {
        super(ReadingPlanInflater.inflater);
        i_2 lazy = new i_2(new ReadingPlanActions(this, 2));
        this.planAdapter$delegate = lazy;
        this.pendingItems = new ArrayList();
        this.pagerAdapter$delegate = new i_2(new ReadingPlanActions(this, 3));
        // The same runner, wrapping ReadingUiTask(this, 1), serves both the first load in
        // onViewReady and the refreshes in onResume.
        this.planLoader = new ThrottledRunner(this, 0L, new ReadingUiTask(this, 1), 6);
    }

    public final CompanionOptionPopup getPlanAdapter() {
        return (CompanionOptionPopup) this.planAdapter$delegate.getValue();
    }

    @Override // com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity
    public final void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        RecyclerView recyclerView = ((ListWithTitleBinding) getBinding()).recyclerView;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // This is the same ReadingCompanionAdapter whose book holder onStop resets.
        recyclerView.setAdapter((ReadingCompanionAdapter) this.pagerAdapter$delegate.getValue());
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new CardSpacingDecoration(2));
        AppCompatTextView btnStart = ((ListWithTitleBinding) getBinding()).titleView;
        a_2.n(btnStart, "btnStart");
        // The start button and the top bar's right text both use ReadingPlanActions, told apart by
        // the second argument: 1 here, 0 in setupTopBar.
        ViewUtils.setClickListener(btnStart, new ReadingPlanActions(this, 1));
        FragmentResultBus.collect(this, AppHost.eventFlow, new ReadingPlanResultCollector(this, null));
        // The start request's superior is cleared before the first load is triggered.
        getStartRequest().setSuperior(null);
        this.planLoader.trigger();
    }

    @Override // com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity
    public final void setupTopBar(TopBar topBar) {
        super.setupTopBar(topBar);
        IconTextView titleText = topBar.getTitleText();
        titleText.setText("读书打卡");
        titleText.setTextSize(16);
        IconTextView rightText = topBar.getRightText();
        rightText.setText("修改计划");
        rightText.setTextColor(o_2.b(rightText.getResources(), R$color.color_04abf1));
        rightText.setTextSize(16);
        ViewUtils.setClickListener(rightText, new ReadingPlanActions(this, 0));
    }

    @Override // com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity
    public final void navigateToPractice(AiPracticeStartRsp rsp) {
        Intent intent;
        // The scene id selects the PracticeType. Its containerActivity is the target, and the
        // whole response travels as the PARAMS_DATA extra.
        PracticeType practiceType = PracticeTypes.findByKey(rsp.getScene_id());
        if (practiceType != null) {
            intent = new Intent(this, practiceType.containerActivity);
            intent.putExtra("PARAMS_DATA", rsp);
        } else {
            intent = null;
        }
        if (intent == null) {
            // An unknown scene only shows a fixed message. Nothing is emitted and no activity
            // starts.
            AppUtils.showMessage("功能研发测试中，敬请期待...");
            return;
        }
        AppHost appHost = AppHost.instance;
        // The response is emitted on AppHost before startActivity is called.
        AppHost.emitEvent(rsp);
        startActivity(intent);
        // This check holds only if this activity is an VelroBexContainerActivity.
        if ((Object) this instanceof VelroBexContainerActivity) {
            AvatarCropFragment.dismiss(this, 3);
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onResume() {
        super.onResume();
        if (this.needsRefresh) {
            // The flag is cleared before triggering, so one request for a refresh yields one load,
            // even if the screen resumes again later.
            this.needsRefresh = false;
            this.planLoader.trigger();
        }
    }

    @Override // android.app.Activity
    public final void onStop() {
        super.onStop();
        ReadingCompanionAdapter readingCompanionAdapter = (ReadingCompanionAdapter) this.pagerAdapter$delegate.getValue();
        BindingViewHolder bindingViewHolder = readingCompanionAdapter.bookHolder;
        if (bindingViewHolder == null) {
            return;
        }
        ReadingPagerBinding readingPagerBinding = (ReadingPagerBinding) bindingViewHolder.binding;
        if (readingPagerBinding != null) {
            ViewPager2 viewPager = readingPagerBinding.viewPager;
            if (viewPager != null) {
                // Leaving the screen returns the book pager to its first page without animation.
                // The holder, binding and pager may each be null, and any null skips the reset.
                viewPager.setCurrentItem(0, false);
            }
        }
    }
}
