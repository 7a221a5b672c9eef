/*
 * Pairs a message's text with its importance level, as held in ClientState.messages.
 */
package app.cart4

import app.order3.NotificationImportance

data class ClientStateMessage(
        val text: String,
        val type: NotificationImportance
)
