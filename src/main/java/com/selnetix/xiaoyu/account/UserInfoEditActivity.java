/*
 * Runs a profile setup flow in a pager that only code can move. goNext treats the entries of
 * fieldKeys as the page count and advances one page at a time. On the last page it shows a dialog
 * and launches a coroutine that saves and leaves, passing that dialog along. onViewReady registers
 * a back-press callback, a page-change callback and a coroutine that collects navigation events,
 * and the top bar gets a skip button.
 */
package com.selnetix.xiaoyu.account;

import ai.practice.view.PagerBinding;

import android.os.Bundle;
import android.view.View;

import androidx.activity.G_2;
import androidx.activity.o_2;
import app.lifecycle.ViewModelLazy;
import androidx.viewpager2.adapter.d_2;

import app.account.ui.ActivityExtrasSupplier;
import app.account.ui.UserInfoEditBindingInflater;
import app.account.ui.UserInfoEditFlowCollectorKt;
import app.account.ui.UserInfoEditSaveActionKt;
import app.account.ui.ViewPagerAdapter;
import app.accompany.SwitchAction;
import coroutine.CoroutineHelper;
import app.paging.DialogToast;
import utils.FileUtils;
import app.common.ViewUtils;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.melveren.org.chromium.base.i_2;
import com.drametro.views.IconTextView;
import com.drametro.views.TopBar;

import java.util.List;

import reflect.Reflection;

import app.compat.ContextCompat;
import android.app.Dialog;

public final class UserInfoEditActivity extends BaseBindingActivity<PagerBinding> {

    public static final int STABILITY = 0;

    /** The class-init constant the page-flow handlers read (0). */
    public static final int startPage = 0;

    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(UserInfoEditViewModel.class),
            new o_2(this, 5), // storeProducer
            new o_2(this, 4), // factoryProducer
            new ActivityExtrasSupplier(this, 0)); // extrasProducer
    /**
     * Its size sets the last page index used by goNext: three keys mean pages 0 to 2, and page 2
     * is the one that saves.
     */
    public final List<String> fieldKeys = FileUtils.listOf(new String[]{"user_name", "user_gender", "user_grade"});

    public UserInfoEditActivity() {
        super(UserInfoEditBindingInflater.inflater);
    }

    @Override
    public final void onViewReady(View content, Bundle savedInstanceState) {
        super.onViewReady(content, savedInstanceState);

        // 注册系统返回拦截
        getOnBackPressedDispatcher().addCallback(this, new G_2(this, 2));

        // 禁止用户手势滑动，仅通过程序控制页面切换
        getBinding().contentPager.setUserInputEnabled(false);

        // 初始化页面适配器
        getBinding().contentPager.setAdapter(new ViewPagerAdapter(this));

        // 监听页面切换
        getBinding().contentPager.registerOnPageChangeCallback(new d_2(this, 2));

        // 启动协程
        CoroutineHelper.launch(i_2.u(this), null, null, (scope, c) -> UserInfoEditFlowCollectorKt.collectNavigationEvents(this, (kotlin.coroutines.Continuation) c), 3);
    }

    public final void goNext() {
        // 当前页 +1 或最后一页时保存
        int currentPage = getBinding().contentPager.getCurrentItem();
        // Example: on page 1, 1 < 2, so the pager moves to page 2. On page 2 the comparison fails
        // and the save branch runs.
        if (currentPage < fieldKeys.size() - 1) {
            getBinding().contentPager.setCurrentItem(currentPage + 1);
        } else {
            // The dialog is shown before the coroutine starts and is handed to the save call.
            final Dialog dialog = DialogToast.showToast(this);
            CoroutineHelper.launch(i_2.u(this), null, null, (scope, c) -> UserInfoEditSaveActionKt.saveAndLeave(this, (Dialog) dialog, (kotlin.coroutines.Continuation) c), 3);
        }
    }

    @Override
    public final void setupTopBar(TopBar mTopBar) {
        mTopBar.getRightText().setText("跳过");
        // The skip label's color is read from a resource through the top bar's own Resources.
        int colorEC3E54 = ContextCompat.getColor(mTopBar.getResources(), R.color.color_babcbf);
        mTopBar.getRightText().setTextColor(colorEC3E54);

        IconTextView rightText = mTopBar.getRightText();
        // Tapping skip runs the switch action in mode 7 against this activity.
        ViewUtils.setClickListener(rightText, new SwitchAction(this, 7));
    }
}
