/*
 * Shows a two-page learning record screen: a pager holding a learning record fragment and a weekly
 * report fragment, with tab titles, and a back button in the layout in place of the shared top
 * bar. Both lists are built in the constructor, so they exist before onViewReady wires the pager
 * adapter, the tab layout and the back click.
 */
package com.selnetix.xiaoyu.main.mine;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;

import app.common.DispatchLambda;
import app.common.ViewUtils;

import databinding.ActivityLearnRecordBinding;

import java.util.ArrayList;

import app.fragments.LearnRecordFragment;
import app.fragments.LearnRecordPagerAdapter;
import app.fragments.RecordBindingInflater;
import app.fragments.WeeklyLearnFragment;

import app.dialog.BaseBindingFragment;

import utils.FileUtils;

public final class LearnRecordActivity extends BaseBindingActivity<ActivityLearnRecordBinding> {
    public static final int DEFAULT_TAB = 0;
    public final ArrayList fragments;
    public final ArrayList tabTitles;

    public LearnRecordActivity() {
        super(RecordBindingInflater.INSTANCE);
        // Index 0 is the learning record page and index 1 is the weekly report. tabTitles holds
        // the two titles in the same order and is passed to the tab layout together with the
        // pager.
        this.fragments = FileUtils.toArrayList(new BaseBindingFragment[]{new LearnRecordFragment(), new WeeklyLearnFragment()});
        this.tabTitles = FileUtils.toArrayList(new String[]{"学习记录", "学习周报"});
    }

    @Override
    public final boolean hasTopBar() {
        return false;
    }

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        ActivityLearnRecordBinding binding = getBinding();
        binding.viewPager.setAdapter(new LearnRecordPagerAdapter(this));
        binding.tabLayout.bind(binding.viewPager, this.tabTitles);
        AppCompatImageView btnBack = binding.btnBack;
        ViewUtils.setOnClick(btnBack, new DispatchLambda(this, 14));
    }
}
