/*
 * Runnable bound to a HomeFragment. An actionId of 0 passes a new PracticeStatsBinder for the
 * fragment to w1.a_2.K, and any other value shows the user info dialog.
 */
package app.fragments;

public final class MineRefreshTask implements Runnable {
    public final int actionId;
    public final HomeFragment fragment;

    public MineRefreshTask(HomeFragment homeFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.defaultId;
        switch (this.actionId) {
            case 0:
                w1.a_2.o(homeFragment, "this$0");
                w1.a_2.K(com.melveren.org.chromium.base.i_2.u(homeFragment), null, null, new PracticeStatsBinder(homeFragment, null), 3);
                return;
            // Any non-zero actionId lands here.
            default:
                homeFragment.showUserInfoDialog();
                return;
        }
    }
}
