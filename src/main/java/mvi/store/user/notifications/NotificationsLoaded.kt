package mvi.store.user.notifications

/**
 * Notifications are loaded, with the count of unread ones.
 */
typealias NotificationsLoaded = NotificationsState
