package app.notification

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A short text to show the user over the current screen, such as an order status change. */
data class NotificationMessage(val text: String)

/**
 * Carries in-app notifications from the stores and components that raise them to the screen that
 * shows them. No replay or buffer: with no collector a message is dropped.
 */
object NotificationBus {
    private val channel = MutableSharedFlow<NotificationMessage>()

    val messages: SharedFlow<NotificationMessage> = channel

    suspend fun send(message: NotificationMessage) {
        channel.emit(message)
    }
}
