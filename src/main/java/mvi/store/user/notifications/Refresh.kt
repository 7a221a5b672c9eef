package mvi.store.user.notifications

/**
 * Loads the notifications again.
 */
data object Refresh : NotificationsStore.Intent
