/*
 * Serves two jobs for NotificationActivity through one ValueSupplier type, chosen by the kind
 * fixed at construction. Kind 0 is a refresh check that may launch notificationLoader as a
 * coroutine. Every other kind builds a fresh NotificationListAdapter for the activity.
 */
package app.notification;

import com.selnetix.xiaoyu.dictation.ItemDiffCallback;
import com.selnetix.xiaoyu.notification.NotificationActivity;

import app.practice.DisplayUtils;
import kotlin.Unit;
import runtime.Intrinsics;

public final class NotificationDispatcher implements app.callback.ValueSupplier {
    public final int kind;

    public final NotificationActivity activity;

    public NotificationDispatcher(NotificationActivity notificationActivity, int kind) {
        this.kind = kind;
        this.activity = notificationActivity;
    }

    @Override
    public final Object get() {
        final NotificationActivity notificationActivity = this.activity;
        // Example: lastClickTime 20,000 ms ago gives nothing launched; 40,000 ms ago with three
        // items launches the loader.
        switch (this.kind) {
            case 0:
                // Reload only when more than 30 seconds have passed and the list is not empty
                if (System.currentTimeMillis() - notificationActivity.lastClickTime > 30000L
                        && ((NotificationListAdapter) notificationActivity.adapterLazy.getValue()).getItemCount() > 0) {
                    // Launch is fire-and-forget: get returns Unit immediately, whether or not
                    // loading was started.
                    Intrinsics.launch(com.melveren.org.chromium.base.i_2.u(notificationActivity), null, null,
                            (scope, c) -> NotificationLoaderKt.notificationLoader(notificationActivity, (kotlin.coroutines.Continuation) c), 3);
                }
                return Unit.INSTANCE;
            default:
                // The 8 dp value, converted by DisplayUtils.dpToPx, becomes the adapter's
                // iconSize.
                return new NotificationListAdapter(notificationActivity, DisplayUtils.dpToPx(8.0F), new ItemDiffCallback(6));
        }
    }
}
