package app.notification

/** The notification screen's list adapter under the name the mark-all-read loader uses. */
typealias NotificationAdapter = NotificationListAdapter
