/*
 * Hosts the task tab: a tab strip over a pager that shows either a single TaskFragment or a
 * WorkFragment followed by a TaskFragment. Which one depends on whether the student has both a
 * school and a class. onViewCreated seeds the school, classInfo and hasSchoolAndClass fields from
 * MainViewModel.bannerState, calls setupTabs, then registers StudentInfoCollector. The collector
 * compares later values with those fields and calls setupTabs again when they change, which
 * rebuilds the pager adapter and the tab listeners.
 */
package app.task;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.lifecycle.ViewModelLazy;

import app.dialog.BaseBindingFragment;

import com.selnetix.xiaoyu.common.ui.tablayout.XTabLayout;
import com.selnetix.xiaoyu.data.ClassInfo;
import com.selnetix.xiaoyu.data.SchoolInfo;
import com.selnetix.xiaoyu.data.StudentInfoRsp;
import com.selnetix.xiaoyu.main.MainViewModel;

import databinding.AppFragmentTabTaskBinding;

import app.account.ui.ActivityCreationExtrasProvider;

import events.FragmentResultBus;

import app.home2.FunctionItemClickHandler;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.fragments.LearnRecordPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TaskTabFragment extends BaseBindingFragment {
    public static final int DEFAULT_TAB_INDEX = 0;
    public ClassInfo classInfo;
    public int currentTab;
    public TextView firstTab;
    public boolean hasSchoolAndClass;
    public SchoolInfo school;
    public TextView secondTab;
    public final ViewModelLazy viewModel;

    public TaskTabFragment() {
        super(TaskTabBindingInflater.INSTANCE);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        FragmentViewModelProvider fragmentViewModelProvider = new FragmentViewModelProvider(this, 1);
        ActivityCreationExtrasProvider activityCreationExtrasProvider = new ActivityCreationExtrasProvider(this, 14);
        FragmentViewModelProvider fragmentViewModelProvider2 = new FragmentViewModelProvider(this, 2);
        this.viewModel = new ViewModelLazy(viewModelClass, fragmentViewModelProvider, fragmentViewModelProvider2, activityCreationExtrasProvider);
    }

    public final void setupTabs() {
        List pages;
        ArrayList titles;
        String[] strArr;
        final AppFragmentTabTaskBinding binding = (AppFragmentTabTaskBinding) getBinding();
        // Pages and titles are chosen from the same flag so they line up by index: WorkFragment
        // with the first title and TaskFragment with the second, or TaskFragment alone with one
        // title.
        if (this.hasSchoolAndClass) {
            BaseBindingFragment[] baseBindingFragmentArr = new BaseBindingFragment[2];
            baseBindingFragmentArr[0] = new WorkFragment();
            baseBindingFragmentArr[1] = new TaskFragment();
            pages = CollectionsKt.listOf(baseBindingFragmentArr);
        } else {
            pages = CollectionsKt.listOf(new TaskFragment());
        }
        if (this.hasSchoolAndClass) {
            strArr = new String[]{"作业", "任务"};
        } else {
            strArr = new String[]{"任务"};
        }
        titles = CollectionsKt.arrayListOf(strArr);
        // The pager adapter is built on every call from newly created fragment instances.
        binding.viewpager2.setAdapter(new LearnRecordPagerAdapter(this, pages));
        XTabLayout xTabLayout = binding.tabLayout;
        xTabLayout.setViewPager(binding.viewpager2, titles);
        if (this.hasSchoolAndClass) {
            // As ARGB ints, -1 is opaque white and -16777216 (0xFF000000) is opaque black. These
            // are the selected tab text colors for the two-tab and one-tab modes.
            xTabLayout.setSelectedTabTextColor(-1);
            this.firstTab = xTabLayout.getTabTitleView(0);
            this.secondTab = xTabLayout.getTabTitleView(1);
            // The scroll and selection listeners and the two title views are set up only when
            // there are two tabs; with one tab, both listeners are cleared.
            xTabLayout.setOnTabScrollListener(new FunctionItemClickHandler(binding, this));
            xTabLayout.setOnTabSelectedListener(new TaskTabSelectedListener(this));
        } else {
            xTabLayout.setSelectedTabTextColor(-16777216);
            xTabLayout.setOnTabScrollListener(null);
            xTabLayout.setOnTabSelectedListener(null);
            // Resetting to 0 keeps the index in range for a single tab. In two-tab mode currentTab
            // keeps its value, so a rebuild selects the same index again.
            this.currentTab = 0;
        }
        xTabLayout.setCurrentTab(this.currentTab);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewModelLazy lazyViewModel = this.viewModel;
        StudentInfoRsp studentInfoRsp = (StudentInfoRsp) ((MainViewModel) lazyViewModel.getValue()).bannerState.getValue();
        ClassInfo classInfo = null;
        this.school = studentInfoRsp != null ? studentInfoRsp.getSchool() : null;
        StudentInfoRsp studentInfoRsp2 = (StudentInfoRsp) ((MainViewModel) lazyViewModel.getValue()).bannerState.getValue();
        if (studentInfoRsp2 != null) {
            classInfo = studentInfoRsp2.getClass_();
        }
        this.classInfo = classInfo;
        // The flag is set to true only here; a new fragment starts with false.
        if (this.school != null && classInfo != null) {
            this.hasSchoolAndClass = true;
        }
        // The fields are seeded before observing, so a first collected value equal to them leaves
        // the tabs as built here and does not rebuild them.
        setupTabs();
        MainViewModel mainViewModel = (MainViewModel) lazyViewModel.getValue();
        kotlin.jvm.functions.Function2 studentInfoCollector = new StudentInfoCollector(this, null);
        FragmentResultBus.observe(this, mainViewModel.bannerState, studentInfoCollector);
    }
}
