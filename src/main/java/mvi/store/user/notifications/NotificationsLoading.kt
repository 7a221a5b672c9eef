package mvi.store.user.notifications

/**
 * Notifications are being loaded or not loaded yet.
 */
data object NotificationsLoading : NotificationsStore.State
