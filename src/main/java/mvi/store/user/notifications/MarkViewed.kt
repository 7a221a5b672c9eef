package mvi.store.user.notifications

/**
 * Marks every notification as read.
 */
data object MarkViewed : NotificationsStore.Intent
