/*
 * Runs one menu entry of a HomeFragment each time a() is called, chosen by the actionId given at
 * construction. Cases 0 and 6 show the user info dialog. Case 1 opens scanning, and cases 2 to 4
 * open the learning record, math practice history and notebook screens. Cases 5 and 7 open web
 * pages through AppUtils.openInWebView, 8 shows an account security bottom sheet, and 9 passes a
 * new ShareAppContinuation to w1.a_2.K. Any other value opens settings. a() returns r5.l_2.a
 * whichever branch ran.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.common.AppUtils;
import app.dialog.BaseBottomSheetDialogFragment;

import com.selnetix.xiaoyu.main.mine.LearnRecordActivity;
import com.selnetix.xiaoyu.main.mine.NotebookActivity;
import com.selnetix.xiaoyu.maths.MathPracticeHistoryActivity;
import com.selnetix.xiaoyu.scan.ScanActivity;
import com.selnetix.xiaoyu.setting.SettingActivity;

public final class MineMenuAction implements B5.a_2 {
    public final int actionId;
    public final HomeFragment fragment;

    public MineMenuAction(HomeFragment homeFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = homeFragment;
    }

    // Runs the menu entry selected by actionId.
    @Override
    public final Object a() {
        r5.l_2 unit = r5.l_2.a;
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.defaultId;
        w1.a_2.o(homeFragment, "this$0");
        Context requireContext;
        // Cases 1 and 3 start activities through the fragment, while cases 2, 4, 5, 7 and the
        // default case start them from the fragment's context. requireContext throws if the
        // fragment is not attached to a context.
        switch (this.actionId) {
            case 0:
                homeFragment.showUserInfoDialog();
                break;
            case 1:
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), ScanActivity.class));
                break;
            case 2:
                requireContext = homeFragment.requireContext();
                w1.a_2.n(requireContext, "requireContext(...)");
                requireContext.startActivity(new Intent(requireContext, LearnRecordActivity.class));
                break;
            case 3:
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), MathPracticeHistoryActivity.class));
                break;
            case 4:
                requireContext = homeFragment.requireContext();
                w1.a_2.n(requireContext, "requireContext(...)");
                requireContext.startActivity(new Intent(requireContext, NotebookActivity.class));
                break;
            case 5:
                requireContext = homeFragment.requireContext();
                w1.a_2.n(requireContext, "requireContext(...)");
                AppUtils.openInWebView(requireContext, "apps/xiaoyu-tea/#/home");
                break;
            case 6:
                homeFragment.showUserInfoDialog();
                break;
            case 7:
                requireContext = homeFragment.requireContext();
                w1.a_2.n(requireContext, "requireContext(...)");
                if (AppUtils.openInWebView(requireContext, "apps/xiaoyu-stu/#/join")) {
                    // lastPausedAt is set 3000 ms ahead only when openInWebView returns true. For
                    // example, a call at 10,000 ms stores 13,000.
                    homeFragment.lastPausedAt = System.currentTimeMillis() + 3000L;
                }
                break;
            case 8:
                BaseBottomSheetDialogFragment accountSecurityFragment = new AccountSecurityFragment();
                FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
                w1.a_2.n(childFragmentManager, "getChildFragmentManager(...)");
                // The sheet is shown through the child FragmentManager under a fixed tag, so it
                // belongs to the home fragment rather than to its activity.
                accountSecurityFragment.show(childFragmentManager, "AccountSecurityDialogFragment");
                break;
            case 9:
                w1.a_2.K(com.melveren.org.chromium.base.i_2.u(homeFragment), null, null, new ShareAppContinuation(2, null), 3);
                break;
            // Reached by any actionId outside 0 to 9, negatives included.
            default:
                requireContext = homeFragment.requireContext();
                requireContext.startActivity(new Intent(requireContext, SettingActivity.class));
                break;
        }
        return unit;
    }
}
