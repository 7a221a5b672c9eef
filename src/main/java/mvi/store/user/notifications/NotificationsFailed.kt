package mvi.store.user.notifications

/**
 * Notifications could not be loaded; the state carries the message.
 */
typealias NotificationsFailed = ErrorState
