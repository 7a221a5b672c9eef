/*
 * Failure state carrying a message, shown by the notifications screen.
 */
package mvi.store.user.notifications

/** Error state */
data class ErrorState(val message: String) : NotificationsStore.State {
    override fun toString(): String = "Error(message=$message)"
}
