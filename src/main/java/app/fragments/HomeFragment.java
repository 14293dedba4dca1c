/*
 * Home tab showing the user's avatar, name and grade, plus a set of menu buttons. onViewCreated
 * draws the user info and maps each button to a MineMenuAction by index: 0 for the avatar, 1 for
 * scan, and 2 to 10 for the list entries. It then starts DictationStartLauncher with a
 * ThrottledRunner wrapping MineRefreshTask mode 0 and observes MainViewModel.bannerState through
 * StudentInfoContinuation. Account event continuations in this package call updateUserInfo and
 * reset a runner when the account changes.
 */
package app.fragments;

import events.FragmentResultBus;

import android.os.Bundle;
import android.view.View;

import ai.practice.view.TabMineBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.u0_2;
import app.lifecycle.ViewModelLazy;

import app.account.ui.ActivityCreationExtrasProvider;
import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;
import app.account.ui.EditProfileDialog;
import app.account.ui.GradeInfo;
import app.common.ThrottledRunner;
import app.common.ViewUtils;
import app.dialog.BaseBindingFragment;
import app.dialog.BaseBottomSheetDialogFragment;

import collections.CollectionUtils;

import kotlin.reflect.KClass;
import reflect.Reflection;

import com.selnetix.xiaoyu.main.MainViewModel;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class HomeFragment extends BaseBindingFragment {
    public static final int defaultId = 0;
    /**
     * Milliseconds compared with System.currentTimeMillis in onResume. A value of 0 means no pause
     * is recorded.
     */
    public long lastPausedAt;
    public final ViewModelLazy viewModel;
    /**
     * Grade table searched by updateUserInfo. The fallback path takes its first element, so the
     * path needs the table to be non-empty.
     */
    public final ArrayList userList = com.bytedance.melveren.config.i_2.G();

    public HomeFragment() {
        super(TabMineInflater.INFLATER);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        u0_2 storeProducer = new u0_2(this, 27);
        ActivityCreationExtrasProvider extrasProducer = new ActivityCreationExtrasProvider(this, 12);
        u0_2 factoryProducer = new u0_2(this, 28);
        // Resolved on first getValue, so the view model is only obtained when onResume or
        // onViewCreated first reads it.
        this.viewModel = new ViewModelLazy(orCreateKotlinClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * The avatar comes from AccountSession.currentAccount, while name and grade come from
     * userInfo. Callers in this package pass currentAccount, so the two agree there.
     */
    public final void updateUserInfo(AppUserInfo userInfo) {
        Object gradeInfo;
        TabMineBinding tabMineBinding = (TabMineBinding) getBinding();
        AppCompatImageView ivAvatar = tabMineBinding.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(ivAvatar, "ivAvatar");
        AppUserInfo appUserInfo = AccountSession.currentAccount;
        ViewUtils.loadImage(ivAvatar, appUserInfo != null ? appUserInfo.avatar : null);
        tabMineBinding.tvName.setText(userInfo != null ? userInfo.nickname : null);
        // A null user is treated as grade 0, which takes the fallback branch.
        int i = userInfo != null ? userInfo.gradeNo : 0;
        ArrayList grades = this.userList;
        // Fall back to the first grade when the user's grade is unset or unknown
        if (i > 0) {
            Iterator it = grades.iterator();
            while (true) {
                if (!it.hasNext()) {
                    gradeInfo = null;
                    break;
                } else {
                    gradeInfo = it.next();
                    if (((GradeInfo) gradeInfo).code == i) {
                        break;
                    }
                }
            }
            // Example: gradeNo 3 with grades coded 1, 2, 3 picks code 3. gradeNo 7 matches
            // nothing, so gradeInfo is null and the first grade is used.
            GradeInfo gradeInfo2 = (GradeInfo) gradeInfo;
            if (gradeInfo2 == null) {
                gradeInfo2 = (GradeInfo) CollectionUtils.first(grades);
            }
            gradeInfo = gradeInfo2;
        } else {
            gradeInfo = (GradeInfo) CollectionUtils.first(grades);
        }
        tabMineBinding.tvGrade.setText(((GradeInfo) gradeInfo).name);
    }

    /**
     * Opens the profile editing sheet under the child fragment manager with the tag
     * "UserInfoDialogFragment".
     */
    public final void showUserInfoDialog() {
        BaseBottomSheetDialogFragment dialog = new EditProfileDialog();
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        dialog.show(childFragmentManager, "UserInfoDialogFragment");
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        long j = this.lastPausedAt;
        // Popups refresh only after a recorded pause, and only if the clock has moved past it.
        // Example: lastPausedAt 1000 with now 5000 refreshes, while lastPausedAt 0 does nothing.
        if (j > 0 && System.currentTimeMillis() > j) {
            ((MainViewModel) this.viewModel.getValue()).refreshPopups();
        }
        // Cleared every time, so a later resume without a new pause does not refresh again.
        this.lastPausedAt = 0L;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // updateUserInfo reads getBinding itself, so it can only run once the view exists, which
        // holds after super.onViewCreated.
        updateUserInfo(AccountSession.currentAccount);
        final TabMineBinding tabMineBinding = (TabMineBinding) getBinding();
        // Sets top padding only. The other sides are zeroed, which replaces any padding given by
        // the layout.
        tabMineBinding.root.setPadding(0, com.bytedance.common.wschannel.utils.b_2.y(requireContext()), 0, 0);
        AppCompatImageView ivAvatar = tabMineBinding.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(ivAvatar, "ivAvatar");
        // MineMenuAction picks its behavior from this index, so changing a number reroutes that
        // button's click.
        ViewUtils.setClickAction(ivAvatar, new MineMenuAction(this, 0));
        View btnTextRecord = tabMineBinding.btnTextRecord;
        Intrinsics.checkNotNullExpressionValue(btnTextRecord, "btnTextRecord");
        ViewUtils.setClickAction(btnTextRecord, new MineMenuAction(this, 2));
        View btnMathHistory = tabMineBinding.btnMathHistory;
        Intrinsics.checkNotNullExpressionValue(btnMathHistory, "btnMathHistory");
        ViewUtils.setClickAction(btnMathHistory, new MineMenuAction(this, 3));
        View btnNotebook = tabMineBinding.btnNotebook;
        Intrinsics.checkNotNullExpressionValue(btnNotebook, "btnNotebook");
        ViewUtils.setClickAction(btnNotebook, new MineMenuAction(this, 4));
        View btnTeacherController = tabMineBinding.btnTeacherController;
        Intrinsics.checkNotNullExpressionValue(btnTeacherController, "btnTeacherController");
        ViewUtils.setClickAction(btnTeacherController, new MineMenuAction(this, 5));
        AppCompatTextView btnPersonal = tabMineBinding.btnPersonal;
        Intrinsics.checkNotNullExpressionValue(btnPersonal, "btnPersonal");
        ViewUtils.setClickAction(btnPersonal, new MineMenuAction(this, 6));
        AppCompatTextView btnSchool = tabMineBinding.btnSchool;
        Intrinsics.checkNotNullExpressionValue(btnSchool, "btnSchool");
        ViewUtils.setClickAction(btnSchool, new MineMenuAction(this, 7));
        AppCompatTextView btnAccount = tabMineBinding.btnAccount;
        Intrinsics.checkNotNullExpressionValue(btnAccount, "btnAccount");
        ViewUtils.setClickAction(btnAccount, new MineMenuAction(this, 8));
        AppCompatTextView btnShare = tabMineBinding.btnShare;
        Intrinsics.checkNotNullExpressionValue(btnShare, "btnShare");
        ViewUtils.setClickAction(btnShare, new MineMenuAction(this, 9));
        AppCompatTextView btnSetting = tabMineBinding.btnSetting;
        Intrinsics.checkNotNullExpressionValue(btnSetting, "btnSetting");
        ViewUtils.setClickAction(btnSetting, new MineMenuAction(this, 10));
        AppCompatImageView btnScan = tabMineBinding.btnScan;
        Intrinsics.checkNotNullExpressionValue(btnScan, "btnScan");
        ViewUtils.setClickAction(btnScan, new MineMenuAction(this, 1));
        // One runner per view, handed to DictationStartLauncher together with this fragment.
        final ThrottledRunner throttledRunner = new ThrottledRunner(this, 0L, new MineRefreshTask(this, 0), 6);
        Intrinsics.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new DictationStartLauncher(this, throttledRunner, null), 3);
        MainViewModel mainViewModel = (MainViewModel) this.viewModel.getValue();
        StudentInfoContinuation studentInfoContinuation = new StudentInfoContinuation(this, null);
        // Each bannerState value is handled by StudentInfoContinuation, which hides the teacher
        // button and may show it again.
        FragmentResultBus.observe(this, mainViewModel.bannerState, studentInfoContinuation);
    }
}
