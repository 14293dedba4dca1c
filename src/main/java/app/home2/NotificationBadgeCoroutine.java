/*
 * Updates the home tab's unread-notification badge from a NotificationUnreadRsp. create makes a
 * fresh instance holding the emitted item, and d runs that instance's invokeSuspend at once.
 * invokeSuspend then shows or hides tvNotificationCount on the host fragment's binding and sets
 * its text.
 */
package app.home2;

import android.widget.TextView;

import ai.practice.view.AppFragmentTabHomeBinding;

import com.selnetix.xiaoyu.data.NotificationUnreadRsp;

public final class NotificationBadgeCoroutine extends w5.h_2 implements B5.p_2 {
    /**
     * Set only by create; null is an accepted value and hides the badge.
     */
    public Object unreadData;
    public final HomeFragment host;

    public NotificationBadgeCoroutine(HomeFragment homeFragment, u5.f_2 continuation) {
        super(2, continuation);
        this.host = homeFragment;
    }

    @Override
    public final u5.f_2 create(Object item, u5.f_2 continuation) {
        NotificationBadgeCoroutine notificationBadgeCoroutine = new NotificationBadgeCoroutine(this.host, continuation);
        notificationBadgeCoroutine.unreadData = item;
        return notificationBadgeCoroutine;
    }

    @Override
    public final Object d(Object item, Object continuation) {
        // The item is cast to NotificationUnreadRsp before create, so any other non-null type
        // fails here with ClassCastException.
        return ((NotificationBadgeCoroutine) create((NotificationUnreadRsp) item, (u5.f_2) continuation)).invokeSuspend(r5.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r1.j_2.F(result);
        NotificationUnreadRsp notificationUnreadRsp = (NotificationUnreadRsp) this.unreadData;
        int viewType = HomeFragment.defaultViewType;
        AppFragmentTabHomeBinding binding = (AppFragmentTabHomeBinding) this.host.getBinding();
        // A missing response and a count of zero or less both hide the badge with visibility 8,
        // which is View.GONE, so it takes no layout space.
        if (notificationUnreadRsp == null || notificationUnreadRsp.getUnread_count() <= 0) {
            TextView tvNotificationCount = binding.tvNotificationCount;
            w1.a_2.n(tvNotificationCount, "tvNotificationCount");
            tvNotificationCount.setVisibility(8);
        } else {
            TextView tvNotificationCount2 = binding.tvNotificationCount;
            w1.a_2.n(tvNotificationCount2, "tvNotificationCount");
            tvNotificationCount2.setVisibility(0);
            // Counts are capped for display: 5 shows "5", 99 shows "99", and 100 or more shows
            // "99+".
            String str = notificationUnreadRsp.getUnread_count() > 99 ? "99+" : String.valueOf(notificationUnreadRsp.getUnread_count());
            binding.tvNotificationCount.setText(str);
        }
        return r5.l_2.a;
    }
}
