package listing;

import app.paging.LoadStateFooterAdapter;

/**
 * The load-state footer under the notification list (NotificationListAdapter.create puts it below
 * the messages).
 */
public final class NotificationListConfig extends LoadStateFooterAdapter {
}
